package jdbc.gupta.sqlbase;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 *
 * SqlbaseSession class is created at the beginning of the client program. Its instance is referenced by the SqlbaseConnection objects
 * to define System attributes and to execute the Sqlbase Commands. Each Sqlbase connection will have its own SqlbaseSession 
 * as it keeps all the Sqlbase Connection Information and also socket's connection object.
 *
 */
public class SqlbaseSession {
  /**
   * Static, so every session shares it and it always holds the version reported by the most recent
   * connect.
   */
  static int cdmVersion;

  /**
   * class constructor
   */
  public SqlbaseSession(InetAddress InetAddr, int port, String progName, SqlbaseConnection Conn) throws SqlbaseException {
    this.ipAddress = InetAddr;
    this.svrPort = port;

    connection = Conn;
    // The session number is taken before the socket is opened. Every failure path below calls
    // cleanUp(), which returns it to the bitmap.
    taskID++;
    sessionNumber = rsoSessAllocate();

    try {
      allocSocket(InetAddr, port);
      getOS();

      try {

        cmptrName = getComputerName(sock);

      } catch (java.net.UnknownHostException e) {
        cleanUp();
        lastException = e;
        e.printStackTrace(System.out);
        throw new SqlbaseException("SqlbaseSession(): failure to get host name");
      }

      cln = new StringBuffer();

      cln.setLength(0);

      if (progName.length() == 0) {
        cln.append("Java32Client");
      } else {
        cln.append(progName);
      }
    } catch (java.net.UnknownHostException e) {
      cleanUp();
      e.printStackTrace(System.out);
      throw new SqlbaseException("SqlbaseSession(): failure to connect to host: ");
    } catch (java.io.IOException e) {
      cleanUp();
      e.printStackTrace(System.out);
      throw new SqlbaseException("SqlbaseSession(): failure to connect " + InetAddr + ":" + port);
    }

    // Runs only after the socket is up. The streams, cursor set and message objects created here
    // stay null until then, so cleanUp() on the failure paths above must tolerate null
    // collections.
    initSession();
  }

  /**
   * class constructor
   */

  public SqlbaseSession(String svrName, int port, String progName, SqlbaseConnection Conn) throws SqlbaseException {
    sbHost = new StringBuffer();
    sbHost.setLength(0);
    sbHost.append(svrName);

    connection = Conn;
    svrPort = port;
    taskID++;
    sessionNumber = rsoSessAllocate();

    try {
      allocSocket(svrName, port);
      getOS();

      try {

        cmptrName = getComputerName(sock);

      } catch (java.net.UnknownHostException e) {
        lastException = e;
        cleanUp();
        throw new SqlbaseException("SqlbaseSession(): failure to get host name");
      }

      cln = new StringBuffer();
      cln.setLength(0);
      if (progName.length() == 0) {
        cln.append("Java32Client");
      } else {
        cln.append(progName);
      }
    } catch (java.net.UnknownHostException e) {
      cleanUp();
      lastException = e;
      throw new SqlbaseException("SqlbaseSession(): failure to connect to host: ");
    } catch (java.io.IOException e) {
      cleanUp();
      lastException = e;
      throw new SqlbaseException("SqlbaseSession(): failure to connect " 
                  + svrName + ":" + port + "\n" + e.toString());
    }

    initSession();
  }

  private void initSession() {
    isolationLevel = 0;

    dataBase = new StringBuffer();
    userName = new StringBuffer();
    passWord = new StringBuffer();

    cursorSet = new java.util.Vector();

    rsm = new SqlbaseResponseMessage();
    // backEndEndianness is still its default of 0 here. The real value is known only after the
    // first connect reply.
    cdm = new SqlbaseConnectDatabaseMessage(backEndEndianness);

    mos = new SqlbaseMessageOutputStream(frontEndEndianness);

    namedCursors = new java.util.Hashtable();

    // Used in processResponse() as a count of 1 ms sleeps, so this is about a 60 second wait plus
    // scheduling overhead.
    clientTimeOut = 60000 ;
  }

  /**
   * Returns the current state of the session.
   *
   * @return the current state of the session: 0 closed, 1 open/active, 2 ended
   *
   */

  public byte getSessionState() {
    return sessionState;
  }

  public String getComputerName(java.net.Socket s) throws java.net.UnknownHostException {
    try {
      return java.net.InetAddress.getLocalHost().getHostName();
    } catch (java.net.UnknownHostException e) {
      throw new java.net.UnknownHostException();
    }
  }

  private void getOS() {
    String osName = System.getProperty("os.name");

    if (Wnt.equals(osName)) {
      clientOS = 5;
    } else if (OS2.equals(osName)) {         // OS/2
      clientOS = 3;
    } else if (Win.equals(osName)) {
      clientOS = 4;
    } else if (Sun.equals(osName)) {  // Sun OS
      clientOS = 6;
    } else if (Sol.equals(osName)) {
      clientOS = 7;
    } else {                                // unknown
      clientOS = 0;
    }
       
    // The client always writes in mode 0. The server's mode is read from the connect reply and
    // replaces this for outgoing messages.
    frontEndEndianness = 0 ;
    
  }

  /**
   * isUnicodeSupported method realizes jdbc support method for check Unicode support the version of the server according to front end
   * version supported
   *
   * @exception jdbc.gupta.sqlbase.SqlbaseException if an error occurs
   * @return boolean unicodeSupported, true if Unicode support
   *
   */

  public boolean isUnicodeSupported() {
    // serverVersion is never assigned in this class, so this branch always runs and each call
    // costs a round trip to the server for parameter 1004.
    if (serverVersion == null) {
      String v = getDatabaseParameter(SqlbaseConstant.SQLPVER);
      int m_nMajor = 0;
      int m_nMinor = 0;
      int m_nNumber = 0;
      // Parses digits separated by dots into major and minor numbers. Example: "11.5.0" gives
      // major 11 and minor 5, and stops at the second dot. Non-digit characters other than '.' are
      // skipped.
      for (int i = 0; i < v.length(); i++) {
        byte code = (byte) v.charAt(i);
        if (code == ((byte) '.')) {
          // A major of 0 is treated as not yet seen. For a string like "0.5.1", 5 is taken as the
          // major.
          if (m_nMajor == 0) {
            m_nMajor = m_nNumber;
            m_nNumber = 0;
          } else if (m_nMinor == 0) {
            m_nMinor = m_nNumber;
            m_nNumber = 0;
            // only major and minor version are needed
            break;
          }
        } else if ((code >= '0') && (code <= '9')) {
          m_nNumber = m_nNumber * 10 + (int) (code - '0');
        }
      }

      unicodeSupported = false;

      // Unicode counts as supported from server version 11.5 upward.
      if (m_nMajor > 11) {
        unicodeSupported = true;
      } else if (m_nMajor == 11 && m_nMinor >= 5) {
        unicodeSupported = true;
      }
    }

    return unicodeSupported;
  }

  public void setTransactionClosureOption(byte tco) {
    transactionClosureOption = tco;
  }

  /**
   * beginSession realizes the jdbc support method for Session Initialization.
   *
   * @param String databaseName is name of the database which the client wishes to use. String userName is the user name in the format
   *              userid. String password is the password.
   * @exception jdbc.gupta.sqlbase.SqlbaseException if an error occurs
   * @return short error message code, 0 if successful
   *
   */

  public short beginSession(String databaseName, String userName, String password) throws SqlbaseException {

    // Calling this again on an open session is a no-op and returns 0 without reconnecting.
    if (sessionState == 1) {
      return (short) 0;
    }

    // Rejects database names over 16 characters before any network traffic.
    if (databaseName.length() > 16) { // check if database name exceeds 16 characters
      throw new SqlbaseException(SqlbaseErrorMessages.getErrorText(SqlbaseError.SQLEIDN));
    }

    // bSockObj is false after disconnectSession(), so a closed session reopens its socket here. It
    // uses the host name if one was given, otherwise the stored address.
    if (!bSockObj) {
      // Allocate Socket object.
      if (sbHost != null && sbHost.length() > 0) {
        try {
          allocSocket(sbHost.toString(), svrPort);
        } catch (java.net.UnknownHostException e) {
          cleanUp();
          throw new SqlbaseException("beginSession(): failure to open Socket!");
        } catch (java.io.IOException e) {
          cleanUp();
          throw new SqlbaseException("beginSession(): failure to open Socket!");
        }
      } else {
        if (ipAddress == null) {
          cleanUp();
          return -1;
        } else {
          try {
            allocSocket(ipAddress, svrPort);
          } catch (java.net.UnknownHostException e) {
            throw new SqlbaseException("beginSession(): failure to open Socket!");
          } catch (java.io.IOException e) {
            cleanUp();
            throw new SqlbaseException("beginSession(): failure to open Socket!");
          }
        }
      }

      bSockObj = true;
    }

    // The connect is tried up to three times, 100 ms apart, until the server hands back a session
    // cursor. rcd keeps the last attempt's result.
    int loopcnt = 3;
    while (loopcnt > 0) {
      rcd = connectSession(databaseName, userName, password);
      if (sessionCursor != 0) {
        break;
      }

      loopcnt--;
      try {
        Thread.sleep(100);
      } catch (InterruptedException e) {}
    }

    if (rcd == 0) {
      // A zero session number or cursor after a successful reply is treated as a protocol failure.
      if (sessionNumber == 0 || sessionCursor == 0) {
        throw new SqlbaseException("beginSession(): unknown session!");
      }
      sessionState = 1;

      // Add connection cursor to open cursors set
      SqlbaseCursor cursor = new SqlbaseCursor(this, sock, sessionCursor, sessionNumber, clientTimeOut);
      // Cursor IDs are 1-based by position in cursorSet, so the connection cursor is normally ID 1
      // and index 0.
      cursor.setCursorID(cursorSet.size() + 1);
      cursorSet.addElement(cursor);

      cursor.setFEEndianness(frontEndEndianness);
      cursor.setBEEndianness(backEndEndianness);
      // The same parameter 3003 set to 1 is applied to every cursor created later in
      // createCursor().
      rcd = setDatabaseParameter(sessionCursor, SqlbaseConstant.SQLPPCX, new Integer(1));
    }

    return rcd;
  }

  /**
   * endSession() method realizes the jdbc support method for Session termination.
   *
   * @exception jdbc.gupta.sqlbase.SqlbaseException if is thrown, Exception Message explains the exception details.
   * @return short (Error code value)
   *
   */

  public short endSession() throws SqlbaseException {
    // State 0 means never opened and 2 means already ended, so this is idempotent.
    if (sessionState == 0 || sessionState == 2) {
      return (short) 0;
    }

    if (sessionCursor == 0) {
      return (short) 0;
    }

    // commit or rollback any user actions
    if (!this.cursorSet.isEmpty()) {
      if (this.transactionClosureOption == 10) rollback();
      else commit();
    }

    try {
      rcd = disconnectSession();
    } catch (SqlbaseException e) {
      throw new SqlbaseException("endSession(): " + e.toString());
    }

    // On failure the state is left open, so endSession() can be retried.
    sessionState = (rcd == 0) ? 2 : sessionState;

    return rcd;
  }

  /*
   * connectSession realize the jdbc support method CreateSession for Session Initialization.
   */
  private short connectSession(String databaseName, String userName, String password) throws SqlbaseException {
    // cleanUp() resets sessionNumber to 0 after a failed attempt, so a retry needs a fresh number.
    if (sessionNumber == 0) {
      sessionNumber = rsoSessAllocate();
    }

    mhd = new SqlbaseMessageHeader();
    mhd.setCursor((short) 0);
    mhd.setCheckSum((short) 0);
    mhd.setFuncCode(SqlbaseConstant.SQLRCON);
    mhd.clrFlag();
    mhd.setSession(sessionNumber);

    // Encrypt the password
    SqlbasePassword passWord1 = new SqlbasePassword(password, password.length());

    // build connect command string
    StringBuffer cs = new StringBuffer();
    cs.append(databaseName);
    cs.append("/");
    cs.append(userName);
    cs.append("/");
    cs.append(passWord1.getEncryptedString());

    // Store userName, password and dataBase for possible openCursor() use
    this.dataBase.setLength(0);
    this.userName.setLength(0);
    this.passWord.setLength(0);
    this.dataBase.append(databaseName);
    this.userName.append(userName);
    this.passWord.append(passWord1.getEncryptedString());

    int unsignedVersionNumber = 0;
    cam = new SqlbaseConnAppMessage(cln.toString(), cmptrName, frontEndEndianness);
    cam.setCurrentTimeStamp();
    cam.setOS(clientOS);
    cam.setTaskID(taskID);
    cam.setSession(sessionNumber);

    // Send Connect command to the server
    short rc=0;
    try {
      rc = sendConnectCommand(mhd, cam, cs, rsm, cdm);
    } catch (SqlbaseException e) {
      throw new SqlbaseException("cs(): " + e.toString());
    }

    // sessionCursor becomes nonzero only on success. beginSession() relies on that to stop
    // retrying.
    if (rc == 0) {
      processNumber = cdm.getUnsigned6XProcessNumber();
      sessionCursor = cdm.getUnsignedCursorNumber();
    }


    return rc;
  }

  /*
   * Send to server, receive from server and process receive buffer from server.
   */
  private short sendConnectCommand(SqlbaseMessageHeader mh, SqlbaseConnAppMessage cam, StringBuffer cs, SqlbaseResponseMessage rsm, SqlbaseConnectDatabaseMessage cdm)
                                   throws SqlbaseException {
    // Write commands to be executed in the server into output stream
    synchronized (sock) {
      try {
        if (out == null) {
          out = sock.getOutputStream();
        }

        if (dout == null) {
          dout = new DataOutputStream(out);
        }

        mos.writeObject(mh);
        mos.writeObject(cam);
        mos.writeString(cs.toString());
      } catch (java.io.IOException e) {
        System.err.println("SqlbaseSession Exception (send Connect Command): " + e);
        lastException = e;
        // A write failure frees the session number and clears cursors before throwing.
        cleanUp();
        throw new SqlbaseException("send connect command: " + e.getMessage());
      }

      // Send commands to server
      mos.sendToServer(dout);

      // Read any bytes incoming from DB server if any.
      try {
        processResponse();
      } catch (SqlbaseException e) {
        lastException = e;
        cleanUp();
        throw new SqlbaseException("get connect response: " + e.toString());
      }
    }

    // Extract endianness of data sent by the server, in the message header
    backEndEndianness = getEndianness(rcvBuf, 2);

    mis = new SqlbaseMessageInputStream(rcvBuf, backEndEndianness);

    mis.readObject(rsm);

    errorCode = rsm.getErrorCode();

    if (errorCode > 0) {
      return (errorCode);
    }

    // From now on the output stream uses the server's endianness
    mos.setEndianness(backEndEndianness);

    // Read remaining part of Connect Database message
    mis.readObject(cdm);

    // Server name check
    ssa = cdm.getStaticSystemAttributes();
    String srvHostString = ssa.getServerName().toUpperCase();

    // only checked when a server name is set for the connection
    if (connection.getServerName() != null) {
      if (!srvHostString.trim().equals(connection.getServerName().toUpperCase().trim())) {
        return SqlbaseError.SQLEISN;
      }
    }


    versionNumber = cdm.getUnsignedVersionNumber();
    cdmVersion = versionNumber;
    // Brand 1 with a version number of 0 is refused with error 231.
    if ((ssa.getBrand() == 1) && (versionNumber == 0)) {
      return (SqlbaseError.DBOEIVR);
    }

    return rsm.rsmerr;
  }

  // Extacts endianness of data sent by the server, given a buffer and an offset
  private int getEndianness(byte[] buf, int offs) {
    // Reads two marker bytes at offs+19 and offs+20. 2,4 gives 0 and 1,3 gives 1; any other pair
    // also gives 0.
    int endianness = 0;
    byte byte1 = buf[offs + 19];
    byte byte2 = buf[offs + 20];

    if (byte1 == 2 && byte2 == 4) { // backward (long)
      endianness = 0;
    } else if (byte1 == 1 && byte2 == 3) { // forward (long)
      endianness = 1;
    }

    return endianness;
  }

  /*
   * disconnectSession method realizes the jdbc support method for disconnect when the program ends or when there is no more
   * activity.
   */
  private short disconnectSession() throws SqlbaseException {
    short retval = 0;
    // Cursors are closed from last to first. The first nonzero return stops the loop and keeps the
    // socket open.
    int i = cursorSet.size() - 1;

    // close all open cursors
    while (i >= 0 && retval == 0) {
      retval = destroyCursor((SqlbaseCursor) cursorSet.elementAt(i--));
    }

    if (retval == 0) {
      try {
        sock.close();
        sock = null;
        // the streams go with the socket; the next sender takes them from the new one
        in = null;
        din = null;
        out = null;
        dout = null;
        // Sleep for some time that needed for closing socket
        try {
          Thread.sleep(10);
        } catch (InterruptedException e) {}
      } catch (java.io.IOException e) {
        throw new SqlbaseException("ds(): " + e.toString());
      }
      // Clearing this makes beginSession() open a new socket.
      bSockObj = false;
      
      // clean up related data
      cleanUp();
    }

    return retval;
  }

  /**
   * allocSocket method realizes the jdbc support method for Socket Memory Allocation.
   */
  private void allocSocket(String svrHost, int svrPort) throws java.io.IOException {
    // Allocate Socket object.
    int loopcnt = 0;
    bSockObj = false;
    int timeout = 100;

    do {
      loopcnt++;
      try {
        sock = new java.net.Socket(svrHost, svrPort);
        bSockObj = true;
      } catch (java.io.IOException e) {
        if (loopcnt >= MAX_SOCKCREATION_RETRY) {
          throw e;
        }

        try {
          Thread.sleep(timeout);
        } catch (InterruptedException ie) {}
      }
    } while (!bSockObj && loopcnt < MAX_SOCKCREATION_RETRY);

    if (bSockObj) {
      InitSocket();
    }
  }

  /**
   * Same retry rules as the host-name variant, but connects to a fixed address.
   */
  private void allocSocket(java.net.InetAddress inetAddr, int port) throws java.io.IOException {
    // Allocate Socket object.
    int loopcnt = 0;
    bSockObj = false;
    int timeout = 100;

    do {
      loopcnt++;
      try {
        sock = new java.net.Socket(inetAddr, port);
        bSockObj = true;
      } catch (java.io.IOException e) {
        if (loopcnt >= MAX_SOCKCREATION_RETRY) {
          throw e;
        }

        try {
          Thread.sleep(timeout);
        } catch (InterruptedException ie) {}
      }
    } while (!bSockObj && loopcnt < MAX_SOCKCREATION_RETRY);

    if (bSockObj) {
      InitSocket();
    }
  }

  private void InitSocket() throws java.io.IOException {
    if (sock == null) {
      return;
    }

    // Sets TCP_NODELAY so small request messages are sent at once instead of waiting to be
    // combined. Buffers are raised to at least 32000 bytes but never lowered.
    sock.setTcpNoDelay(true);
    if (sock.getSendBufferSize() < 32000) {
      sock.setSendBufferSize(32000);
    }

    if (sock.getReceiveBufferSize() < 32000) {
      sock.setReceiveBufferSize(32000);
    }

  }

  /*
   * sendDisconnectCommand method sends the command to the server to disconnect a session connection.
   */
  private short sendDisconnectCommand(SqlbaseMessageHeader mh, SqlbaseDisconnectMessage dm, SqlbaseResponseMessage rsm,
                                                 SqlbaseDisconnectResponse drm) throws SqlbaseException {
    synchronized (sock) {

      try {
        if (out == null) {
          out = sock.getOutputStream();
        }

        if (dout == null) {
          dout = new DataOutputStream(out);
        }

      } catch (java.io.IOException e) {
        lastException = e;
        throw new SqlbaseException("send disconnect command: " + e.getMessage());
      }

      mos.writeObject(mh);
      mos.writeObject(dm);

      // Send commands to server.
      mos.sendToServer(dout);

      // Read any bytes incoming from DB server if any.
      try {
        processResponse();
      } catch (SqlbaseException e) {
        lastException = e;
        throw new SqlbaseException("get disconnect response: " + e.getMessage());
      }
    }

    // Only a local copy is created when drm is null; the caller does not see it.
    if (drm == null) {
      drm = new SqlbaseDisconnectResponse();
    }

    mis = new SqlbaseMessageInputStream(rcvBuf, backEndEndianness);
    mis.readObject(rsm);
    errorCode = rsm.getErrorCode();

    if (errorCode > 0) {
      return errorCode;
    }

    mis.readObject(drm);

    // The reply holds a response message and then the disconnect result. A server error code above
    // 0 is returned before the second part is read.
    return drm.getUnsignedReturnCode();
  }

  /**
   * cleanUp() method clears the temporary information declared in the client in the error case.
   */

  public void cleanUp() {
    // Zero out session cursor id and active process id
    processNumber = (short) 0;
    sessionCursor = (short) 0;

    // Clear cursor variables
    if (cursorSet != null) {
      cursorSet.clear();
    }

    if (namedCursors != null) {
      namedCursors.clear();
    }

    // A connect that failed after the socket was opened leaves no open socket behind.
    if (sock != null) {
      try {
        sock.close();
      } catch (java.io.IOException e) {}
    }

    // Only a number still held is freed, so cleanUp() after disconnectSession(), such as on a
    // failed reopen, keeps the real error.
    if (sessionNumber != 0) {
      sessionNumber = rsoSessDeallocate(sessionNumber);
    }
  }

  /**
   * isSocketOpen method realizes the jdbc support method for SocketOpen Open check.
   *
   * @return boolean bSockObj, is true if successful
   *
   */

  public boolean isSocketOpen() {
    return bSockObj;
  }

  /**
   * getAutoCommit method returns Auto Commit flag on the JDBC level.
   */

  public boolean getAutoCommit() {
    return autoCommit;
  }

  /**
   * setAutoCommit() method realizes the jdbc support method for setting Auto Commit flag on the server.
   *
   * @param boolean autoCommitFlag : to indicate that auto commit flag is set
   * @exception jdbc.gupta.sqlbase.SqlbaseException if an error occurs
   * @return short error code, 0 if successful
   *
   */

  public short setAutoCommit(boolean autoCommitFlag) throws SqlbaseException {
    // Needs at least the connection cursor. The flag is sent cursor by cursor and stops at the
    // first error.
    if (cursorSet.isEmpty()) {
      throw new SqlbaseException("Active cursor not found!");
    }

    int setting = (autoCommitFlag) ? 1 : 0;
    rcd = 0;
    SqlbaseCursor cursor;

    // Enumerate cursors in cursor set and set the flag on each of them.
    for (Enumeration e = cursorSet.elements(); rcd == 0 && e.hasMoreElements();) {
      cursor = (SqlbaseCursor) e.nextElement();
      rcd = setDatabaseParameter(cursor.getUnsignedCursorNumber(), SqlbaseConstant.SQLPAUT, new Integer(setting));
    }

    if (rcd == 0) {
      // The local flag changes only if every cursor accepted it. After a partial failure the
      // cursors can disagree.
      autoCommit = (autoCommitFlag) ? true : false;
    }

    return rcd;
  }

  /**
   * commit() method commits all database activities on the server that is performed on the current connection beginning from the time
   * the current connection is established, or from the last commit or rollback occurred.
   */

  public short commit() throws SqlbaseException {
    // throw exception if there is an open Read or Write long operation
    detectOpenLongOperation();

    // no valid cursors open
    if (sessionCursor == 0) {
      throw new SqlbaseException("commit(): Active cursor not found!");
    }

    prepareTransactionHeader(sessionCursor, SqlbaseConstant.SQLRCMT);

    try {
      rcd = sendHeaderCommand(mhd, rsm);
    } catch (SqlbaseException e) {
      throw new SqlbaseException("commit(): " + e.getMessage());
    }

    if (rcd > 0) {
      return rcd;
    }

    // Buffered rows are discarded only after a successful commit, since the server no longer keeps
    // them.
    removeAllFetchBuffer();
    
    return rcd;
  }

  /**
   * rollback() method rolls back all database activities on the server that are performed on the current connection beginning from the
   * time this connection is established, or from the last commit or rollback occurred.
   */

  public short rollback() throws SqlbaseException {
    // throw exception if there is an open Read or Write long operation
    detectOpenLongOperation();

    // no valid cursors open
    if (sessionCursor == 0) {
      throw new SqlbaseException("rollback(): Active cursor not found!");
    }

    prepareTransactionHeader(sessionCursor, SqlbaseConstant.SQLRRBK);

    try {
      rcd = sendHeaderCommand(mhd, rsm);
    } catch (SqlbaseException e) {
      throw new SqlbaseException("rollback(): " + e.getMessage());
    }

    if (rcd > 0) {
      return rcd;
    }

    // Same as commit: fetch buffers are dropped only after the server accepts the rollback.
    removeAllFetchBuffer();
    
    return rcd;
  }

  private void detectOpenLongOperation() throws SqlbaseException {
    if (cursorSet.isEmpty()) {
      return;
    }

    SqlbaseCursor cursor;
    int state, resultState;
    for (Enumeration e = cursorSet.elements(); e.hasMoreElements();) {
      cursor = (SqlbaseCursor) e.nextElement();
      state = cursor.getState();
      // Every cursor must have a current result, or this throws NullPointerException.
      resultState = cursor.getCurrentResult().getState();

      // check for open read long operation
      if (resultState == SqlbaseConstant.ST_READ_LONG ||
          resultState == SqlbaseConstant.ST_END_LONG) {
        throw new SqlbaseException("still in read long operation!");
      }

      // check for open write long operation
      if (state == SqlbaseConstant.ST_WRITE_LONG ||
          state == SqlbaseConstant.ST_END_LONG) {
        throw new SqlbaseException("still in write long operation!");
      }
    }
  }
  
  private void removeAllFetchBuffer() {
    
	  if (cursorSet.isEmpty()) {
	      return;
	  }
	  
	  for (Enumeration e = cursorSet.elements(); e.hasMoreElements();) {
		  SqlbaseCursor cursor = (SqlbaseCursor) e.nextElement();
		  cursor.getCurrentResult().flushFetchBuffer() ;
      }
  }

  /**
   * Reuses the shared header and response objects. Callers change flags after this call, so this
   * must run first.
   */
  private void prepareTransactionHeader(short cursorNumber, byte fcode) {
    if (mhd == null) {
      mhd = new SqlbaseMessageHeader();
    }

    mhd.setCursor(cursorNumber);
    mhd.setCheckSum((short) 0);
    mhd.setFuncCode(fcode);
    mhd.clrFlag();
    mhd.setSession(sessionNumber);

    if (rsm == null) {
      rsm = new SqlbaseResponseMessage();
    }
  }

  private short sendHeaderCommand(SqlbaseMessageHeader mh, SqlbaseResponseMessage response) throws SqlbaseException {
    synchronized (sock) {
      try {
        if (out == null) {
          out = sock.getOutputStream();
        }

        if (dout == null) {
          dout = new DataOutputStream(out);
        }

      } catch (java.io.IOException e) {
        lastException = e;
        throw new SqlbaseException("send header command: " + e.getMessage());
      }

      // Write commands to be executed in the server into output stream
      mos.writeObject(mh);

      // Send commands to server.
      mos.sendToServer(dout);

      // Read any bytes incoming from DB server if any.
      try {
        processResponse();
      } catch (SqlbaseException e) {
        lastException = e;
        throw new SqlbaseException("get header response:: " + e.getMessage());
      }
    }

    mis = new SqlbaseMessageInputStream(rcvBuf, backEndEndianness);
    mis.readObject(response);
    rcd = response.getErrorCode();

    return rcd;
  }

  /*
   * processResponse method realizes the jdbc support method for processResponse. After the client program sends a command to the
   * server, the server provides an answer for that.
   */
  private void processResponse() throws SqlbaseException {
    int len = 0;

    try {
      if (in == null) {
        in = sock.getInputStream();
      }

      if (din == null) {
        din = new DataInputStream(in);
      }

      // Busy-waits 1 ms per loop for the first bytes, up to clientTimeOut loops. Then it reads
      // what is available and, by the length prefix, whatever part of the reply is still to come.
      int loopcnt = clientTimeOut ;
      while (din.available() == 0) {
        try {
          Thread.sleep(1);
        } catch (java.lang.InterruptedException e) {
          throw new SqlbaseException("pr(): " + e.toString());
        }

        loopcnt--;
        if (loopcnt == 0 || loopcnt < 0) {
          throw new SqlbaseException("process response: wait time " + clientTimeOut + " milliseconds expired");
        }
      }

      // At least the two bytes of the length prefix are read.
      len = Math.max(2, din.available());
      // Two spare bytes are allocated beyond the data read.
      rcvBuf = new byte[len + 2];

      din.readFully(rcvBuf, 0, len);
      // The little-endian prefix counts the bytes after itself; a reply split across TCP segments
      // is read to its end.
      int total = ((rcvBuf[0] & 0xff) | (rcvBuf[1] & 0xff) << 8) + 2;
      if (total > len) {
        rcvBuf = java.util.Arrays.copyOf(rcvBuf, total + 2);
        din.readFully(rcvBuf, len, total - len);
      }
    } catch (java.io.IOException e) {
      lastException = e;
      throw new SqlbaseException("process response: failure in read response message!");
    }

    return;
  }

  /*
   * getParameterType method determines the data type given by a parametert. getParameterType method  realizes the jdbc support method for for  data type determination
   */
  private int getParameterType(Object v) throws Exception {
    // Maps the value to a type code: 0 String, 1 Integer, 2 Short. Any other type is rejected.
    if (v instanceof String) {
      return 0;
    }
    if (v instanceof Integer) {
      return 1;
    }
    if (v instanceof Short) {
      return 2;
    }

    throw new SqlbaseException("getParameterType(): unknown object type");
  }
  
  /**
   * setDatabaseParameter method realizes the jdbc support method for Set Database Parameter from back or front end server TCP / IP
   * connection.
   *
   * @param short parameterCode is a short int value definition of the parameter. Object value is the value
   *              of this parameter. Short integer, Integers and String objects are supported.
   * @exception jdbc.gupta.sqlbase.SqlbaseException if an error occurs
   * @return short error message code, 0 if successful
   *
   */
  public short setDatabaseParameter(short cursorNo, short parameterCode, Object value) throws SqlbaseException {
    // no valid cursors open
    if (cursorNo == 0) {
      throw new SqlbaseException("Active cursor not found!");
    }

    // Parameter 3006 is written as the autocommit setting elsewhere in this class.
    prepareTransactionHeader(cursorNo, SqlbaseConstant.SQLRSDP);
    mhd.clrFlag();
    mhd.setFlag((byte) 1);

    int parameterType = 0;

    try {
      parameterType = getParameterType(value);
    } catch (Exception e) {
      throw new SqlbaseException("setDatabaseParameter(): " + e.getMessage());
    }

    // Unlike the other senders, dout is not created here. This relies on an earlier command on
    // this session having set it.
    synchronized (sock) {
      try {
        mos.writeObject(mhd);
        mos.writeShort(parameterCode);

        switch (parameterType) {
          case 0:
            // The length counts the bytes writeString sends.
            mos.writeShort(SqlbaseMessageOutputStream.stringLength((String) value));
            mos.writeString((String) value);

            break;

          case 1:
            mos.writeShort((short) 4);
            mos.writeInt(((Integer) value).intValue());

            break;

          case 2:
            mos.writeShort((short) 2);
            mos.writeShort(((Short) value).shortValue());

            break;
        }
      } catch (java.io.IOException e) {
        lastException = e;
        throw new SqlbaseException("set Database Parameter command: " + e.getMessage());
      }

      // Send commands to server.
      mos.sendToServer(dout);

      // Read any bytes incoming from DB server if any.
      try {
        processResponse();
      } catch (SqlbaseException e) {
        lastException = e;
        throw new SqlbaseException("get Database Parameter response: " + e.getMessage());
      }
    }

    mis = new SqlbaseMessageInputStream(rcvBuf, backEndEndianness);
    mis.readObject(rsm);
    rcd = rsm.getErrorCode();

    return rcd;
  }

  /**
   * getDatabaseParameter method realizes the jdbc support method for Get
   * Database Parameter from back or front end server TCP / IP connection.
   *
   * @param short parameterCode is a short int value definition of the parameter.
   * @exception jdbc.gupta.sqlbase.SqlbaseException if an error occurs
   * @return String value of requested parameter Code
   *
   */
  public String getDatabaseParameter(short parameterCode) throws SqlbaseException {
    return getDatabaseParameter(parameterCode, sessionCursor);
  }

  public String getDatabaseParameter(short parameterCode, short cursor) throws SqlbaseException {
    try {
      rcd = sendGetDatabaseParameterCommand(parameterCode, cursor);
    } catch (SqlbaseException e) {
      throw new SqlbaseException("getDatabaseParameter(): " + e.getMessage());
    }

    SqlbaseMessage message = new SqlbaseMessage();

    if (rcd > 0) {
      throw new SqlbaseException(SqlbaseErrorMessages.getErrorText(rcd));
    }

    // parameter size and value follow the response message
    int dataPos = 26;
    short parmSize = message.readShort(rcvBuf, dataPos, backEndEndianness);    

    short parmTypeSize = 2;

    StringBuffer sbValue = new StringBuffer();
    sbValue.setLength(0);

    for (int i = 0; i < parmSize; i++) {
      sbValue.append((char) rcvBuf[dataPos + parmTypeSize + i]);
    }

    return sbValue.toString();
  }

  public int getDatabaseParameterIntValue(short parameterCode) throws SqlbaseException {
    return getDatabaseParameterIntValue(parameterCode, sessionCursor);
  }

  public int getDatabaseParameterIntValue(short parameterCode, short cursor) throws SqlbaseException {
    try {
      rcd = sendGetDatabaseParameterCommand(parameterCode, cursor);
    } catch (SqlbaseException e) {
      throw new SqlbaseException("getDatabaseParameter(): " + e.getMessage());
    }

    SqlbaseMessage message = new SqlbaseMessage();

    if (rcd > 0) {
      throw new SqlbaseException(SqlbaseErrorMessages.getErrorText(rcd));
    }

    // parameter size and value follow the response message
    int dataPos = 26;
    message.readShort(rcvBuf, dataPos, backEndEndianness);
    // Skips the 2-byte length and reads a 4-byte int in the server's byte order.
    return message.readInt(rcvBuf, dataPos + 2, backEndEndianness);
  }

  /*
   * sendGetDatabaseParameterCommand method realizes jdbc support method for Send Get Database Parameter Command to the server.
   */
  private short sendGetDatabaseParameterCommand(short parameterCode, short cursor) throws SqlbaseException {
    if (mhd == null) {
      mhd = new SqlbaseMessageHeader();
    }

    mhd.setCursor(cursor);
    mhd.setCheckSum((short) 0);
    mhd.setFuncCode(SqlbaseConstant.SQLRGDP);
    mhd.clrFlag();
    mhd.setFlag((byte) 3);
    mhd.setSession(sessionNumber);

    if (rsm == null) {
      rsm = new SqlbaseResponseMessage();
    }

    synchronized (sock) {
      try {
        if (out == null) {
          out = sock.getOutputStream();
        }

        if (dout == null) {
          dout = new DataOutputStream(out);
        }

        mos.writeObject(mhd);
        mos.writeShort(parameterCode);
      } catch (java.io.IOException e) {
        lastException = e;
        throw new SqlbaseException("send get database parameter command: " + e.getMessage());
      }

      // Send commands to server.
      mos.sendToServer(dout);

      // Read any bytes incoming from DB server if any.
      try {
        processResponse();
      } catch (SqlbaseException e) {
        lastException = e;
        throw new SqlbaseException("receive get database parameter response: " + e.getMessage());
      }
    }

    mis = new SqlbaseMessageInputStream(rcvBuf, backEndEndianness);
    mis.readObject(rsm);
    rcd = rsm.getErrorCode();

    return rcd;
  }

  /**
   * setLockTimeOut method sends the lock wait timeout for the session to the server.
   */

  public short setLockTimeOut(short seconds) {
    if (mhd == null) {
      mhd = new SqlbaseMessageHeader();
    }

    mhd.setCursor(sessionCursor);
    mhd.setCheckSum((short) 0);
    mhd.setFuncCode(SqlbaseConstant.SQLRTIO);
    mhd.clrFlag();
    mhd.setFlag((byte) 3);
    mhd.setSession(sessionNumber);

    if (rsm == null) {
      rsm = new SqlbaseResponseMessage();
    }

    synchronized (sock) {
      try {
        if (out == null) {
          out = sock.getOutputStream();
        }

        if (dout == null) {
          dout = new DataOutputStream(out);
        }

        mos.writeObject(mhd);
        mos.writeShort(seconds);
      } catch (java.io.IOException e) {
        lastException = e;
        throw new SqlbaseException("send set Lock TimeOut command: " + e.getMessage());
      }

      // Send commands to server.
      mos.sendToServer(dout);

      // Read any bytes incoming from DB server if any.
      try {
        processResponse();
      } catch (SqlbaseException e) {
        lastException = e;
        throw new SqlbaseException("receive set Lock TimeOut response: " + e.getMessage());
      }
    }

    mis = new SqlbaseMessageInputStream(rcvBuf, backEndEndianness);
    mis.readObject(rsm);
    rcd = rsm.getErrorCode();

    return (rcd);
  }

  /**
   * setInputMessageSize method realizes the jdbc support method for  Set Input Message Size from back or front end server TCP / IP
   * connection.
   */
  public short setInputMessageSize(short cursorNo, short size) throws SqlbaseException {
    try {
      rcd = sendMessageSizeCommand(cursorNo, SqlbaseConstant.SQLRIMS, size);
    } catch (SqlbaseException e) {
      throw new SqlbaseException("setInputMessageSize(): " + e.getMessage());
    }

    if (rcd == 0) {
      // The local copy changes only after the server accepts it, so later cursors get the same
      // size.
      cam.setInputMessageSize(size);
    }

    return (rcd);
  }

  /**
   * getInputMessageSize method get Input Message Size from back or front end sever.
   *
   * @return the input message size
   *
   */

  public short getInputMessageSize() {
    return cam.getInputMessageSize();
  }

  /**
   * getOutputMessageSize method get Output Message Size from back or front end server.
   *
   * @return the output message size
   *
   */

  public short getOutputMessageSize() {
    return cam.getOutputMessageSize();
  }

  /**
   * setOutputMessageSize method realizes the jdbc support method for  set Output Message Size from back or front end server TCP / IP
   * connection.
   */
  public short setOutputMessageSize(short cursorNo, short size) throws SqlbaseException {
    try {
      rcd = sendMessageSizeCommand(cursorNo, SqlbaseConstant.SQLROMS, size);
    } catch (SqlbaseException e) {
      throw new SqlbaseException("setOutputMessageSize(): " + e.getMessage());
    }

    if (rcd == 0) {
      cam.setOutputMessageSize(size);
    }

    return (rcd);
  }

  public short sendMessageSizeCommand(short cursor, byte fcode, short size) throws SqlbaseException {
    if (mhd == null) {
      mhd = new SqlbaseMessageHeader();
    }

    mhd.setCursor(cursor);
    mhd.setCheckSum((short) 0);
    mhd.setFuncCode(fcode);
    mhd.clrFlag();
    mhd.setFlag((byte) 3);
    mhd.setSession(sessionNumber);

    if (rsm == null) {
      rsm = new SqlbaseResponseMessage();
    }

    // Not used in the message that is sent.
    int messageLength = 12;

    synchronized (sock) {
      try {
        if (out == null) {
          out = sock.getOutputStream();
        }

        if (dout == null) {
          dout = new DataOutputStream(out);
        }

        mos.writeObject(mhd);
        mos.writeShort(size);  // message size
        mos.writeShort((short) 0);    // reserved
      } catch (java.io.IOException e) {
        lastException = e;
        throw new SqlbaseException("send message size command: " + e.getMessage());
      }

      // Send commands to server.
      mos.sendToServer(dout);

      // Read any bytes incoming from DB server if any.
      try {
        processResponse();
      } catch (SqlbaseException e) {
        lastException = e;
        throw new SqlbaseException("receive message size response: " + e.getMessage());
      }
    }

    mis = new SqlbaseMessageInputStream(rcvBuf, backEndEndianness);
    mis.readObject(rsm);
    rcd = rsm.getErrorCode();

    return rcd;
  }

  /**
   * setIsolationLevel method realizes the jdbc support method for Set the Isolation level in the connectCursor.
   *
   * @param String isoLvl is the string representation of the isolation level (RR, RL, CS or RO).
   * @exception jdbc.gupta.sqlbase.SqlbaseException if an error occurs
   * @return short error message code, 0 if successful
   *
   */

  public short setIsolationLevel(String isoLvl) throws SqlbaseException {
    if (cursorSet.isEmpty()) {
      throw new SqlbaseException("Active cursor not found!");
    }

    // Only the four two-letter codes are accepted, and both characters go to the server as bytes.
    if (!isoLvl.equals("RR") && !isoLvl.equals("RL") && !isoLvl.equals("CS") && !isoLvl.equals("RO")) {
      throw new SqlbaseException("Invalid isolation level string");
    }

    prepareTransactionHeader(sessionCursor, SqlbaseConstant.SQLRSIL);
    mhd.clrFlag();
    mhd.setFlag((byte) 1);

    synchronized (sock) {
      try {
        mos.writeObject(mhd);

        // Write isolation level value
        mos.writeByte((byte) isoLvl.charAt(0));
        mos.writeByte((byte) isoLvl.charAt(1));
      } catch (java.io.IOException e) {
        lastException = e;
        throw new SqlbaseException("send setIsolationLevel command: " + e.getMessage());
      }

      // Send commands to server.
      mos.sendToServer(dout);

      // Read any bytes incoming from DB server if any.
      try {
        processResponse();
      } catch (SqlbaseException e) {
        lastException = e;
        throw new SqlbaseException("receive setIsolationLevel response: " + e.getMessage());
      }
    }

    mis = new SqlbaseMessageInputStream(rcvBuf, backEndEndianness);
    mis.readObject(rsm);
    rcd = rsm.getErrorCode();

    return (rcd);
  }

  /**
   * getCursorCount method returns the number of open cursors besides the connection cursor.
   *
   * @return number of open cursors
   *
   */

  public int getCursorCount() {

    // Does not count the connection cursor; an empty set gives -1.
    return cursorSet.size() - 1;
  }

  /**
   * getSessionCursor returns the cursor used to make the connection.
   */

  public short getSessionCursor() {

    return sessionCursor;
  }

  /**
   * createCursor() method creates a new cursor for a given server. This method calls the openCursor method and sets
   * the message sizes and parameters of the new cursor.
   */

  public SqlbaseCursor createCursor() throws SqlbaseException {

    int cursorCount = 0;

    if (sessionNumber == 0) {
      throw new SqlbaseException("createCursor(): unknown session!");
    }

    SqlbaseCursor cursor = null;

    try {
      cursor = openCursor();
    } catch (SqlbaseException e) {
      lastException = e;
      throw e;
    }

    // Add cursor to active cursors set
    cursorCount = cursorSet.size();
    short cursorNumber = cursor.getUnsignedCursorNumber();
    // The ID is the size of the set plus one, so IDs can repeat after cursors in the middle are
    // destroyed.
    cursor.setCursorID(cursorCount + 1);
    cursor.setUnsignedVersionNumber(versionNumber);
    cursorSet.addElement(cursor);

    // send message sizes differing from the defaults
    if (cam.getInputMessageSize() != 2000) {
      rcd = setInputMessageSize(cursorNumber, cam.getInputMessageSize());
    }

    if (cam.getOutputMessageSize() != 1000) {
      rcd = setOutputMessageSize(cursorNumber, cam.getOutputMessageSize());
    }

    rcd = setDatabaseParameter(cursor.getUnsignedCursorNumber(), SqlbaseConstant.SQLPPCX, new Integer(1));
    rcd = setDatabaseParameter(cursor.getUnsignedCursorNumber(), SqlbaseConstant.SQLPAUT, new Integer((autoCommit) ? 1 : 0));

    return cursor;
  }

  /**
   * destroyCursor() method destroys the given cursor. This method calls the closeCursor Method.
   */

  public short destroyCursor(SqlbaseCursor cursor) throws SqlbaseException {

    if (cursor == null) {
      // Returns 5005 for null or unknown cursors, without contacting the server.
      return SqlbaseError.TLKECNA;
    }

    if (!cursorSet.contains(cursor)) {
      return SqlbaseError.TLKECNA;
    }

    try {
      rcd = closeCursor(cursor);
    } catch (SqlbaseException e) {
      throw new SqlbaseException("destroyCursor(): " + e.getMessage());
    }

    if (rcd == 0) {
      cursorSet.removeElement(cursor);
    }
    // Named entries are removed even when the close failed.
    removeNamedCursor(cursor);

    return rcd;
  }

  /**
   * First name wins; a second cursor under an existing name is refused.
   */
  public synchronized boolean addNamedCursor(String cursorName, SqlbaseCursor cursor) {
    if (namedCursors.containsKey(cursorName)) {
      return false;
    }

    namedCursors.put(cursorName, cursor);
    return true;
  }

  private synchronized void removeNamedCursor(SqlbaseCursor cursor) {
    String key;
    // Removes every name that refers to this cursor, compared by identity.
    for (Enumeration e = namedCursors.keys(); e.hasMoreElements();) {
      key = (String) e.nextElement();
      if (namedCursors.get(key) == cursor) {
        namedCursors.remove(key);
      }
    }
  }

  public SqlbaseCursor getCursor(String cursorName) {
    return (SqlbaseCursor) namedCursors.get(cursorName);
  }

  /*
   * openCursor method sends a connect command to the server to open a new cursor after
   * successfully establishing connection.
   */

  public SqlbaseCursor openCursor() throws SqlbaseException {
    // A new cursor is opened by sending another connect with flag 1 under the same session number.
    // It reuses the stored database, user and encrypted password.
    SqlbaseMessageHeader hd = new SqlbaseMessageHeader();
    hd.setCursor((short) 0);
    hd.setCheckSum((short) 0);
    hd.setFuncCode(SqlbaseConstant.SQLRCON);
    hd.clrFlag();
    hd.setFlag((byte) 1);
    hd.setSession(sessionNumber);

    SqlbaseConnAppMessage am = new SqlbaseConnAppMessage(cln.toString(), cmptrName, frontEndEndianness);

    StringBuffer cs = new StringBuffer();
    cs.append(dataBase);
    cs.append("/");
    cs.append(userName);
    cs.append("/");
    cs.append(passWord);

    SqlbaseResponseMessage rm = new SqlbaseResponseMessage();
    SqlbaseConnectDatabaseMessage dm = new SqlbaseConnectDatabaseMessage(backEndEndianness);

    short rc = sendConnectCommand(hd, am, cs, rm, dm);

    if (rc > 0) {
      throw new SqlbaseException(SqlbaseErrorMessages.getErrorText(rc));
    }

    SqlbaseCursor cursor = new SqlbaseCursor(this, sock, dm.getUnsignedCursorNumber(), sessionNumber, clientTimeOut);
    cursor.setFEEndianness(frontEndEndianness);
    cursor.setBEEndianness(backEndEndianness);

    return cursor;
  }

  /**
   * closeCursor method realizes the jdbc support method for close cursor message from the client program.
   */

  public short closeCursor(SqlbaseCursor cursor) throws SqlbaseException {

    SqlbaseMessageHeader hd = new SqlbaseMessageHeader();
    hd.setCursor(cursor.getUnsignedCursorNumber());
    hd.setCheckSum((short) 0);
    hd.setFuncCode(SqlbaseConstant.SQLRDIS);
    // clrFlag() is not called first, so this flag is added to whatever the new header starts with.
    hd.setFlag((byte) 1);
    hd.setSession(sessionNumber);

    SqlbaseDisconnectMessage dm = new SqlbaseDisconnectMessage();

    SqlbaseResponseMessage rm = new SqlbaseResponseMessage();

    SqlbaseDisconnectResponse drm = new SqlbaseDisconnectResponse();

    short rc = 0;

    try {
      rc = sendDisconnectCommand(hd, dm, rm, drm);
    } catch (SqlbaseException e) {
      throw new SqlbaseException("cc(): " + e.getMessage());
    }

    return rc;
  }

  /**
   * RSOMSES is the max session number for the active sessions.
   */
  static final int RSOMSES = 255;

  /**
   * Last session number handed out. It is static and shared by all sessions and is updated only
   * under the class lock, in rsoSessAllocate.
   */
  static int Rsocse = 0;

  static byte[] Rsoses = new byte[32];

  /**
   * Static counter bumped by each constructor and sent in the connect message. It is not
   * synchronized and wraps as a short.
   */
  static short taskID = 0;

  /*
   * StringBuffer variable for holding the server name as a host name.
   */
  StringBuffer sbHost = null;

  /*
   * int variable for holding the server name port number. This value will be the port number used when connecting to the
   * server.
   */
  int svrPort;

  /*
   * IP address of the server this client will connect to
   */
  java.net.InetAddress ipAddress = null;

  /**
   * Public Socket object the sessionSocket object that is used for server connections.
   */
  public java.net.Socket sock;

  /**
   * Boolean value that is used as the allocSock() method indicator.
   */
  boolean bSockObj = false;

  // -------------------- Data Members ------------------

  /**
   * OutputStream of the socket object.
   */
  private OutputStream out = null;

  /**
   * InputStream of the socket object.
   */
  private InputStream in = null;

  DataOutputStream dout = null;

  /**
   * dataInputStream for datagram input over the socket object (TCP Connection each session can have different Streams).
   */
  DataInputStream din = null;

  /**
   * Send Buffer.
   */
  private byte[] sndBuf = null;

  /**
   * Receive Buffer.
   */
  private byte[] rcvBuf = null;

  /**
   * mos related with MessageOutputStream Class
   */
  SqlbaseMessageOutputStream mos = null;

  /**
   * mis which is for SqlbaseMessageInputStream Class.
   */
  SqlbaseMessageInputStream mis = null;

  /**
   * the server process number for the connection cursor.
   */
  public short processNumber = (short) 0;

  /**
   * the session number used by all cursors involved in this connection.
   */
  public byte sessionNumber = (byte) 0;

  /**
   * the cursor number of the connection cursor.
   */
  public short sessionCursor = (short) 0;

  /**
   * the server version number received on connect.
   */
  public int versionNumber = 0;

  /**
   * value for holding the current state of the session.
   */
  private byte sessionState = 0;

  /**
   * String value for holding the current server version.
   */
  private String serverVersion = null;

  /**
   * cursorSet is a set to hold all open cursors at the given session (db connection).
   */
  private java.util.Vector cursorSet = null;

  /**
   * cursorID an internal cursor ID for identification of open cursors at the session.
   */
  private int cursorID = 0;

  /**
   * SqlbaseConnAppMessage class object for connect message.
   */
  SqlbaseConnAppMessage cam = null;

  /**
   * Sqlbase ConnectDatabase Message object for connecting to DataBase over cursor.
   */
  SqlbaseConnectDatabaseMessage cdm = null;

  /**
   * Sqlbase Disconnect Message class object for sending disconnect message to server.
   */
  SqlbaseDisconnectMessage dsm = null;

  /**
   * Sqlbase Disconnect Response class object for receiving disconnect response from the server.
   */
  SqlbaseDisconnectResponse drm = null;

  /**
   * Sqlbase Message Header class object for messages sent to the server.
   */
  SqlbaseMessageHeader mhd = null;

  /**
   * Sqlbase Response Message class object for receiving responses from the server.
   */
  SqlbaseResponseMessage rsm = null;

  /**
   * Sqlbase Static System Attributes class object for handling the static system information.
   */
  SqlbaseStaticSystemAttributes ssa = null;

  /**
   * lastException variable is keeping the last exception occured during the session communication.
   */
  public Exception lastException = null;

  // -------------------- For Error Handling ------------------
  /**
   * endianness of data sent by the server.
   */
  int backEndEndianness = 0;

  short backEndAttributes = 0;

  /**
   * int value for holding the error code that is received from the server.
   */
  short errorCode = (short) 0;

  /**
   * short value for holding the return code that is received from the server.
   */
  short rcd = (short) 0;

  private boolean unicodeSupported = false;

  /**
   * short value for holding the transaction flag.
   */
  short txnFlag = 0;

  /**
   * byte value for identifying the current transaction isolation level.
   */
  byte isolationLevel;

  /**
   * boolean value is auto commit flag. Some times it is required to execute the commands not transactioned.
   *
   * <PRE>
   *
   * auto commit = false means that all the commands sent to the server are buffered in the server side untill the commit command is
   * sent by the client program. auto commit = true means the client program does not send the commit command explicitly the server
   * automatically commites any commands sent to it.
   *
   * </PRE>
   */
  boolean autoCommit = false;

  /*
   * endianness of data sent by the client.
   */
  int frontEndEndianness = 0;

  /**
   * byte value for holding the client operation system code. The values for the operating system are as follows:
   *
   * <PRE>
   *
   * -------------- 3 OS/2, 4 Windows, 5 Windows NT, 6 Sun OS, 7 Solaris, 0 Undetermined. --------------
   *
   * </PRE>
   */
  byte clientOS = 0;

  /**
   * maximum time to wait for server response (miliseconds)
   */
  int clientTimeOut;

  /**
   * StringBuffer value for holding the database name.
   */
  StringBuffer dataBase;

  /**
   * StringBuffer value for holding the user name.
   */
  StringBuffer userName;

  /**
   * StringBuffer value for holding the password.
   */
  StringBuffer passWord;

  /**
   * String value for holding the computer name.
   */
  String cmptrName;

  /**
   * StringBuffer value for holding the client name.
   */
  StringBuffer cln;

  byte transactionClosureOption = 10;

  /*
   * connection this session belongs to.
   */
  private SqlbaseConnection connection;

  private final static String Wnt = "Windows NT";

  private final static String OS2 = "OS2";

  private final static String Win = "Windows";

  private final static String Sun = "Sun OS";

  private final static String Sol = "Solaris";

  private final static String udf = "Undefined OS";

  static final int MAX_SOCKCREATION_RETRY = 5;

  /**
   * Allocates a session number from the static bitmap Rsoses, one bit per number in 1..RSOMSES.
   * The scan resumes after the last number handed out (Rsocse) and wraps to 1 once; a second wrap
   * with no free bit ends with error 3801. Example: Rsocse 9 gives number 10, bit 2 of byte 1.
   * Number 0 is never handed out, so 0 can mean "no session" elsewhere. Both this and
   * rsoSessDeallocate lock the class, as every session shares the bitmap.
   */
  public static synchronized byte rsoSessAllocate() {
    int retcode = 0;
    int hash = 0;
    int flag = 0;
	
    for (;;) {
      // The post-increment compares the old value, so Rsocse can reach RSOMSES once before
      // resetting to 1. flag counts wraps: the first wrap is allowed, the second means every
      // number was tried.
      if (Rsocse++ >= RSOMSES) {
        Rsocse = 1;
        if (flag != 0) {
          retcode = SqlbaseError.RSOEOOS;
          break;
        }
        flag++;
      }
      hash = Rsocse;
      // The low three bits pick the bit and the rest pick the byte. Example: 255 gives bit 7 of
      // byte 31, which is why the table holds 32 bytes.
      int shiftBit = 1 << (hash % 8);
      int shiftByte = hash / 8;
      if ((Rsoses[shiftByte] & shiftBit) == 0) {
        Rsoses[shiftByte] |= shiftBit;
        break;
      }
    }

    if (retcode != 0) {
      throw new SqlbaseException(SqlbaseErrorMessages.getErrorText((short) retcode));
    }

    // Numbers above 127 come back negative as a byte. Callers that compare or index with them must
    // mask with 0xFF, as rsoSessDeallocate does.
    return (byte) hash;
  }

  /**
   * Frees a session number in the bitmap. A number outside 1..RSOMSES throws with 3805, and a
   * number that is not allocated throws with 3803, so freeing twice throws. On success it returns
   * 0, which callers store back as "no session".
   */
  public static synchronized byte rsoSessDeallocate(byte session) {
    int retcode = 0;
    // Masking undoes the sign of numbers above 127. Example: byte -1 becomes 255.
    int tmp = session & 0xFF;

    if (tmp <= 0 || tmp > RSOMSES) {
      retcode = SqlbaseError.RSOESNE;
    } else {
      int shiftBit = 1 << (tmp % 8);
      int shiftByte = tmp / 8;

      if ((Rsoses[shiftByte] & shiftBit) == 0) {
      	retcode = SqlbaseError.RSOEINE;	// session was not allocated
      } else {
        Rsoses[shiftByte] &= ~shiftBit;
      }
	}
	
	if(retcode!=0) {
		throw new SqlbaseException(SqlbaseErrorMessages.getErrorText((short) retcode));
	}

    return 0;
  }

  Hashtable namedCursors = null;
}
