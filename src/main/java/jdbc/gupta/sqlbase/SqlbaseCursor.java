/*
 * Drives one server-side cursor over a shared socket: it compiles SQL text, collects bind values,
 * executes, and parses the server's replies into column descriptors, row counts and fully
 * qualified column names. Each request fills the reusable header mhd through prepareMessageHeader,
 * writes header and payload into the message buffer mos and sends it. Then processResponse, still
 * inside the same lock on the socket, waits for the reply, stores it in rcvBuf and decodes its
 * response code into rsm. The expected order is compile, then a value for every bind variable the
 * compile reported, then execute; cursorState tracks that progress and execute refuses to run
 * until it reaches BINDED. Compile replies fill cda, selDescSet and fqn, and execute replies fill
 * numberOfRow and fda, which getters and the result object from getResult read later.
 */
package jdbc.gupta.sqlbase;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.BitSet;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Implements Cloneable so that clone can produce a shallow copy sharing this cursor's connection
 * objects.
 */
public class SqlbaseCursor implements java.lang.Cloneable{
    
    private SqlbaseSession session;
    private SqlbaseResult result;
    /**
     * The socket object is also the monitor held from writing a request to reading its reply, so
     * requests through the same socket object never interleave their messages.
     */
    private Socket sock = null;
    private OutputStream out = null;
    private InputStream in = null;
    /**
     * Created once from the socket in initCursor; every send goes through it.
     */
    private DataOutputStream dout = null;
    /**
     * Created together with in on the first processResponse call.
     */
    private DataInputStream din = null;
    private byte[] sndBuf = null;
    /**
     * Bytes of the latest reply: the two-byte length prefix, the body, and two trailing zero bytes
     * left by the allocation in processResponse; processDescribeInfo indexes into it directly.
     */
    private byte[] rcvBuf = null;
    /**
     * Reused request buffer: each method writes a header and payload into it, and sendToServer
     * ships it over dout.
     */
    SqlbaseMessageOutputStream mos = null;
    /**
     * Stream over rcvBuf, rebuilt for every reply; the compile and execute parsers continue
     * reading from where processResponse left it, just after the response message.
     */
    SqlbaseMessageInputStream mis = null;
    public byte sessionNumber = 0;
    public short cursorNumber = 0;
    public int cursorID=0;
    /**
     * processCompileResponse stops parsing with DBOEIVR when this is below 3.
     */
    public int versionNumber =0;
    private short numberOfIntoVariable = 0;
    private short numberOfBindVariable = 0;
    private short numberOfSelectItem = 0;
    private StringBuffer nameOfCursor = null; 
    private short numberOfCompileSelectInfo = 0;
    private int numberOfRow = 0;
    private int startRowNumber = 0;
    /**
     * totalNumberOfBindData counts filled slots of both kinds and is compared with
     * numberOfBindVariable; numberOfBindData counts numeric slots and bounds the slot loop in
     * sendExecuteCommand; numberOfNamedBindData counts the entries in nmBndDescSet.
     */
    private short totalNumberOfBindData = 0;
    private short numberOfBindData = 0;
    private short numberOfNamedBindData = 0;
    /**
     * Progress against the SqlbaseConstant ST_ values: COMPILED while bind slots are missing,
     * BINDED when execute may run, EXECUTED after a successful execute, and WRITE_LONG or END_LONG
     * only while bindLongVarChar is streaming.
     */
    private byte cursorState = 0;
    private BitSet cursorFlag = null;
    /**
     * Column descriptors in select-list order, emptied and refilled by each compile reply;
     * getColumnDescriptor indexes it one-based.
     */
    Vector selDescSet = null;
    /**
     * Named bind descriptors in the order their names were first bound; binding a name again
     * updates its entry in place.
     */
    Vector nmBndDescSet = null;
    /**
     * One slot per bind variable, allocated by processCompileResponse; slot i holds bind number
     * i+1.
     */
    SqlbaseBindDescriptor[] numericBindDescArray = null;
    /**
     * Compile reply of the last compile or retrieve; execute reads its command type and cursor
     * name, and another cursor reads its flags when this one is named in a positioned statement.
     */
    SqlbaseCompileDatabaseMessage cda = null;
    SqlbaseExecuteMessage esm = null;
    SqlbaseMessageDescriptor msd = null;
    SqlbaseExecuteResponse erm = null;
    SqlbaseFetchDatabaseMessage fda = null;
    SqlbaseMessageBindName mbn = null;
    SqlbaseMessageBindData mbd = null;
    SqlbaseMessageHeader mhd = null;
    SqlbaseResponseMessage rsm = null;
    SqlbaseConstant DF;
    SqlbaseError ER;
    /**
     * Last failure seen while sending or reading, kept because the SqlbaseException thrown
     * afterwards is built from text alone.
     */
    public java.lang.Exception
    lastException;
    int backEndEndianness = 0;
    short backEndAttributes = 0;
    /**
     * Code from the most recent reply, set by processResponse and also reused by the bind wrappers
     * for their return value.
     */
    short errorCode = 0;
    int frontEndEndianness = 0;
    /**
     * Timeout counted in polling rounds of at least one millisecond each, see processResponse;
     * also passed to each SqlbaseResult created here.
     */
    int clientTimeOut;
    boolean rollBackFlag = false;
    boolean uniCodeFlag = false;
    /**
     * Volatile so a cancel call from another thread is seen by the polling loop in
     * processResponse, which clears it again when it aborts.
     */
    volatile boolean canceledByParent = false;
    /**
     * One StringBuffer per compile select info, filled by processFullyQualifier.
     */
    Vector fqn = null;
    /**
     * Scratch buffer that joins the two reads of a reply longer than what had arrived at first.
     */
    private java.io.ByteArrayOutputStream ros = new java.io.ByteArrayOutputStream();

    
    /**
     * The null checks always pass on a new object, so each cursor gets its own empty vectors and
     * bit set; the output stream is opened now, the input stream only when the first reply is
     * read.
     */
    public SqlbaseCursor(SqlbaseSession ses,Socket s, short curNum, byte sesNum, int tout) {
        session = ses;
        if (selDescSet == null) {
            selDescSet = new Vector();
        }        
        if(cursorFlag==null) {
            cursorFlag = new BitSet();
        }
        if(nmBndDescSet==null) {
            nmBndDescSet = new Vector();
        }
        fqn = new Vector();
        clientTimeOut = tout;
        initCursor(s,curNum,sesNum);
    }
    /**
     * Stores the connection identity, wraps the socket's output stream once and starts an empty
     * message buffer; result is cleared so getCurrentResult builds a fresh one.
     */
    private void initCursor(Socket s,short curNum, byte sesNum) {
        sock = s;
        cursorNumber = curNum;
        sessionNumber = sesNum;          
        try {
            if (out == null) 
                out = sock.getOutputStream();
            if (dout == null)
                dout = new DataOutputStream(out);
        }
        catch (IOException e) {
            System.out.println("Unexpected exception: "+e);
        }
        mos = new SqlbaseMessageOutputStream();
        result = null;
    }
    // makes a pending wait for a server response abort
    public void cancel() {
        // Only a wait in processResponse that finds no data yet polls the flag; if no wait is
        // running, the flag stays set and aborts the next wait instead.
        canceledByParent = true;
    }
    public void setTimeOut(int timeout) {
        clientTimeOut = timeout;
    }
    public java.net.Socket getSocket() {
        return sock;
    }
    public void setSocket(java.net.Socket socket) {
        sock = socket;
    }    
    public void setUnsignedVersionNumber(int ver) {
        versionNumber = ver;
    }
       
    public void setUnsignedCursorNumber(short cursor) {
        cursorNumber = cursor;
    }
    public short getUnsignedCursorNumber() {
        return (short)(cursorNumber&0xFFFF);
    }
    public void setUnsignedSessionNumber(byte session) {
        sessionNumber = session;
    }
    public byte getUnsignedSessionNumber() {
        return (byte)(sessionNumber&0xFF);        
    }
    public void setFEEndianness(int endianness) {
        backEndEndianness = endianness;
        mos.setEndianness(backEndEndianness);  
    }    
    public int getFEEndianness() {
        return backEndEndianness;
    }
    public void setBEEndianness(int endianness) {
        backEndEndianness = endianness;
        mos.setEndianness(backEndEndianness);  
    }
    public int getBEEndianness() {
        return backEndEndianness;
    }
    public void setCursorID(int ci) {
        cursorID=ci;
    }
    public int getCursorID() {
        return cursorID;
    }
    /**
     * Creates a result on first use after construction or compile, both of which clear result;
     * later calls return the same object.
     */
    public SqlbaseResult getCurrentResult() {
        if (result == null)
            result = getResult();
        return result;
    }
    /**
     * Always builds a new result with the current back-end endianness and timeout, links it back
     * to this cursor and makes it the current one, so getCurrentResult no longer returns the
     * earlier object.
     */
    public SqlbaseResult getResult() {
        result = new SqlbaseResult(backEndEndianness,clientTimeOut);
        result.setParentCursor(this);
        return result; 
    }
    /**
     * Returns the live bit set, so callers see the bits processExecuteResponse sets and any change
     * they make.
     */
    public BitSet getCursorFlag() {
        return cursorFlag;
    }
    public int getState() {
        return cursorState;
    }    
    /**
     * Returns the reply buffer itself, with its length prefix and trailing zero bytes; the next
     * request replaces it.
     */
    public byte[] getBuffer() {
        return rcvBuf;
    }    
    public short getNumberOfSelectItem() {
        return numberOfSelectItem;
    }    
    /**
     * Valid only right after a successful execute; a bind call afterwards moves the state back to
     * BINDED and this then throws. The count comes from the execute reply in
     * processExecuteResponse.
     */
    public int getNumberOfRowAffectedByLastExecute() throws SqlbaseException {
        if (cursorState != SqlbaseConstant.ST_EXECUTED) { 
            throw new SqlbaseException("getNumberOfRowAffectedByLastExecute(): no sql command executed!");
        }
        return numberOfRow;
    } 
    /**
     * Column numbers are one-based: with three select items, 1 maps to element 0, 3 to element 2,
     * and 4 is rejected as too big.
     */
    public SqlbaseColumnDescriptor getColumnDescriptor(int colNum) throws SqlbaseException{
        int cn = colNum - 1;

        if (cn < 0) {
            throw new SqlbaseException("getColumnDescriptor(): column number "+
                colNum + "too small");
        }   
        if (cn >= numberOfSelectItem) {
            throw new SqlbaseException("getColumnDescriptor(): column number "+
                colNum + "too big");
        }
        return (SqlbaseColumnDescriptor)selDescSet.elementAt(colNum-1);
    }
    
    /**
     * Object.clone makes a shallow copy, so the copy shares socket, streams, mos, descriptor
     * vectors, bind arrays and session with this cursor; the setters then reapply numbers,
     * endianness, socket and timeout on the copy, and the endianness setters act on the shared
     * mos.
     */
    public synchronized Object clone() {
        
        SqlbaseCursor newCursor = null;
        try {
           
            newCursor = (SqlbaseCursor)super.clone();
        
            newCursor.setUnsignedCursorNumber(this.getUnsignedCursorNumber());
            newCursor.setUnsignedSessionNumber(this.sessionNumber);
            newCursor.setFEEndianness(this.frontEndEndianness);
            newCursor.setBEEndianness(this.backEndEndianness);
            newCursor.setSocket(this.sock);
            newCursor.setTimeOut(this.clientTimeOut);
            return newCursor;
        }
        catch(CloneNotSupportedException e) {
            return null;
        }
    }
    public SqlbaseSession getParentSession() {
        return session;
    }

    /**
     * Registers the upper-cased name with the session before asking the server, so a duplicate
     * fails locally without a request; the server receives the name in its original case.
     */
    public short setCursorName(String cursorName) throws SqlbaseException {
    
        if (session.addNamedCursor(cursorName.toUpperCase(), this)==false) {
            throw new SqlbaseException("The cursor "+ cursorName + 
                " already exists!");
        }
        
        if (mhd==null) {
            mhd = new SqlbaseMessageHeader();
        }
            
        prepareMessageHeader(SqlbaseConstant.SQLRSCN);

        if (rsm==null) {
            rsm = new SqlbaseResponseMessage();
        }
        short errCode;
        // The lock covers both the write and the read, so the reply consumed belongs to this
        // request.
        synchronized(sock) {
            mos.writeObject(mhd);
            mos.writeString(cursorName);
            mos.sendToServer(dout);
            errCode = processResponse();
        }
        // a name the server refused is not kept
        if (errCode > 0) {
            session.namedCursors.remove(cursorName.toUpperCase());
        }
        return errCode;
        
    }
    /**
     * Sends SQLRIMS with the requested size; sendCompileCommand calls it with 32000 when a compile
     * reply reports MFEEIMO. It declares no throws clause while throwing SqlbaseException, so that
     * exception type is unchecked.
     */
    public short setInMessage(short theMessageSize) {
        // The limit is checked before anything is written or sent.
        if (theMessageSize> 32000) {
            throw new SqlbaseException("Do not set inmessage more than 32000");
        }
        if (mhd==null) {
            mhd = new SqlbaseMessageHeader();
        }
            
        prepareMessageHeader(SqlbaseConstant.SQLRIMS);

        if (rsm==null) {
            rsm = new SqlbaseResponseMessage();
        }
        short errCode;
        // When called from sendCompileCommand this thread already holds the lock on sock; Java
        // monitors are reentrant, so this nested block does not block.
        synchronized(sock) {
            mos.writeObject(mhd);
            try {
                mos.writeShort(theMessageSize);
            }
            catch(IOException e) {
                throw new SqlbaseException("Cant set inmessage");        
            }
            mos.sendToServer(dout);
            errCode = processResponse();
        }
        return errCode;
    
    }
    /**
     * Sends the cursor name and text as one SQLRSTO message; the local msd shadows the field of
     * the same name. Afterwards the state follows the bind count of the last compile reply, as
     * after compile.
     */
    public  short store(String cursorName, String anyString) throws SqlbaseException {
        if (mhd==null) { 
            mhd = new SqlbaseMessageHeader();
        }
        SqlbaseMessageStore msd = new SqlbaseMessageStore();
        msd.setStoreCommand(cursorName, anyString);
        prepareMessageHeader(SqlbaseConstant.SQLRSTO);
        if (rsm==null) {
            rsm = new SqlbaseResponseMessage();
        }
        short errCode;
        synchronized(sock) {
            try {                
                mos.writeObject(mhd);
                mos.writeObject(msd);
            }
            catch(SqlbaseException se) {
                throw new SqlbaseException("compile(): "+se.toString());
            }              
            mos.sendToServer(dout);
            errCode = processResponse();
           
        }
        if (numberOfBindVariable==0) {
            cursorState = SqlbaseConstant.ST_BINDED;
        } else {
            cursorState = SqlbaseConstant.ST_COMPILED;
        }
        return errCode;
        
    
    }
    /**
     * Sends SQLRRET with the given text through the compile path without a trailing zero byte, so
     * the reply is parsed as a compile reply and replaces the select item count, bind count and
     * descriptors.
     */
    public  short retrieve(String anyString) throws SqlbaseException {
        if (mhd==null) { 
            mhd = new SqlbaseMessageHeader();
        }                
        prepareMessageHeader(SqlbaseConstant.SQLRRET);

        if (rsm==null) {
            rsm = new SqlbaseResponseMessage();
        }
        short errCode;
        try {
            errCode = sendCompileCommand(mhd, rsm, anyString, false);
        }    
        catch(SqlbaseException se) {
            throw new SqlbaseException("compile(): "+se.toString());
        }         
        if (numberOfBindVariable==0) {
            cursorState = SqlbaseConstant.ST_BINDED;
        } else {
            cursorState = SqlbaseConstant.ST_COMPILED;
        }
        return errCode;
    }


    /**
     * Runs execute only when compile returned 0; a statement that still needs bind values leaves
     * the state at COMPILED, so execute then throws.
     */
    public short compileAndExecute(String sqlCommand) throws SqlbaseException {
        short errCode = 0;
        int sqlCodeIdx = 0;
        errCode = compile(sqlCommand);
        if (errCode == 0) {
            errCode = execute();
        }
        return errCode;
    }
    public short compile(String sqlCommand) throws SqlbaseException {

        // Escape sequences are translated first, and both length limits apply to the translated
        // text.
        String escapeTranslatedSql = SqlbaseEscSeqTranslator.nativeSql(sqlCommand);
        int lenSql = escapeTranslatedSql.length();
        if(lenSql>32000) {
            throw new SqlbaseException("compile(): Sql Command exceed max socket limit");
        }
        // A command longer than the session's output size raises that size straight to the 32000
        // maximum rather than to the command length: 5000 characters against a size of 4096 sets
        // 32000.
        if (lenSql>session.getOutputMessageSize()) {
           session.setOutputMessageSize(getUnsignedCursorNumber(), (short)32000);
        }
        // New text invalidates all earlier binds and the old result object.
        removeAllBinds();
        result = null;
        short errCode = 0;
        int sqlCodeIdx = 0;
        // an INSERT followed by ADJUSTING is rejected with error 156
        
        sqlCodeIdx = escapeTranslatedSql.indexOf("INSERT", sqlCodeIdx);
        if (sqlCodeIdx != -1) {
            if ((escapeTranslatedSql.indexOf("ADJUSTING", sqlCodeIdx)) != -1) {
                return SqlbaseError.SQLECTC;
            }
        }

        if (mhd==null)
            mhd = new SqlbaseMessageHeader();
                
        prepareMessageHeader(SqlbaseConstant.SQLRCOM);

        if (rsm==null) {
            rsm = new SqlbaseResponseMessage();
        }
        try {
            // Below cdmVersion 8 the text is followed by a zero byte; sendCompileCommand also
            // picks the text encoding from this version.
            if(SqlbaseSession.cdmVersion<8) {
                errCode = sendCompileCommand(mhd, rsm, escapeTranslatedSql, true);
            }else {
                errCode = sendCompileCommand(mhd, rsm, escapeTranslatedSql, false);
            }
        }
        catch(SqlbaseException se) {
            throw new SqlbaseException("compile(): "+se.toString());
        }
        // With no bind variables the compiled statement can be executed at once; otherwise execute
        // waits until every slot is filled.
        if (numberOfBindVariable==0) {
            cursorState = SqlbaseConstant.ST_BINDED;
        } else {
            cursorState = SqlbaseConstant.ST_COMPILED;
        }
        return errCode; 
    }
    

    /**
     * Requires an earlier compile or retrieve, since cda is read before anything else.
     */
    public short execute() throws SqlbaseException {
        
        short rtn = 0;
        
        // For result command type 4 or 5 that names a cursor, that cursor's current row id is
        // bound first, which can complete the binds before the state check below.
        if( (cda.getUnsignedResultCommandType() == 4) ||
            (cda.getUnsignedResultCommandType() == 5) )  { 
            if( cda.getCursorName().length() > 0 ) {
                bindRowIdForCurrentOfCursor() ;
            }
        }
                
        // EXECUTED is accepted so the same compiled statement can run again without rebinding.
        if (cursorState!=SqlbaseConstant.ST_EXECUTED && 
            cursorState!=SqlbaseConstant.ST_BINDED) {
             throw new SqlbaseException("execute(): cannot execute with insufficient bind variables!");
        }

        prepareMessageHeader(SqlbaseConstant.SQLREXE);

        if (rsm==null) {
            rsm = new SqlbaseResponseMessage();
        }
        rtn = 0;
        try {
            rtn = sendExecuteCommand(mhd, rsm);
        }
        catch(SqlbaseException se) {
            throw new SqlbaseException("execute(): "+se.toString());
        }
        // a failed execute leaves the cursor ready, not executed
        cursorState = rtn == 0 ? SqlbaseConstant.ST_EXECUTED : SqlbaseConstant.ST_BINDED;
        return rtn;
    }

    /**
     * Looks up the named cursor in the session, requires a compiled statement, a result positioned
     * on a row, and compile flags with bit 1 set, then binds that row id as a named value on this
     * cursor.
     */
    private void bindRowIdForCurrentOfCursor() throws SqlbaseException
    {
        
        // new String copies the cursor name text out of the StringBuffer for the session lookup.
        String cursorName = (new String(cda.getCursorName() ));
        SqlbaseCursor cursor = session.getCursor(cursorName);
        if(cursor == null) {
            throw new  SqlbaseException("Cursor " + cursorName + " does not exist!");
        }
        if(cursor.cda == null) {
            throw new  SqlbaseException("No compiled command for the cursor " + cursorName + "!");
        }
        if(cursor.result == null) {
            throw new SqlbaseException("No result set for the cursor " + cursorName + "!");
        }
        if( ( cursor.cda.getFlags()&1 ) != 1 )
           throw new SqlbaseException("Cursor " + cursorName + " is not an updatable cursor!");
        
        String rowId = cursor.result.getRowId();
        if(rowId == null)
            throw new SqlbaseException("No current position on the cursor " + cursorName + "!");
        // Bound under the fixed name shown, which bindBuffer stores like any other named bind.
        bindBuffer("D W R", rowId);
    }
    
    /**
     * Binds text to a named variable: the name is upper-cased, the value encoded to bytes, and
     * either an existing entry with that name is updated or a new entry with its name and data
     * headers is appended.
     */
    private short bindBuffer(String bindName,String bindValue) throws SqlbaseException{
        String bndName = new String();
        bindName = bindName.toUpperCase();
        
        // Rebinding after an execute drops the state back to BINDED, which also makes the
        // affected-row count unavailable.
        if (cursorState == SqlbaseConstant.ST_EXECUTED) {
            cursorState = SqlbaseConstant.ST_BINDED;
        }
        if (numberOfBindVariable == 0) {
            throw new SqlbaseException("bb(): no bind is needed!");
        }
        boolean found=false;
        int bindDataSize =0;
        byte[] bytes = null;
        try{
            
            
            // A null value becomes empty text, which encodes to zero bytes and is therefore sent
            // with the null flag.
            if (bindValue == null) {
                bindValue = "";
            }
            
            // Below cdmVersion 8 without Unicode support the platform default charset is used; in
            // every other case UTF-8, where a non-ASCII character takes more than one byte.
            if ( (SqlbaseSession.cdmVersion<8) && !(session.isUnicodeSupported() ) ) {
                bytes = bindValue.getBytes();
            }else {
                bytes = bindValue.getBytes("UTF-8");
            }
            
            bindDataSize = bytes.length;
        }
        catch(Exception se) {
            throw new SqlbaseException(" bindBuffer: "+se.toString());
        }
        int len = bindName.length();
        SqlbaseBindDescriptor sbd = new SqlbaseBindDescriptor();
        // Names are compared after upper-casing, so binding "a" and then "A" fills the same entry,
        // and a rebind changes no counter.
        if (numberOfNamedBindData>0) { 
            Enumeration e = nmBndDescSet.elements();
            while (e.hasMoreElements()) {
                sbd=(SqlbaseBindDescriptor)e.nextElement();
                if (bindName.equals(sbd.getBindNameString())) {
                    found = true;
                    break;
                }
            }
            if (found ==true) {
                // The stored entry is rewritten only when the new text differs from what it holds.
                if (!( bindValue.equals( sbd.getBindDataString()) )) {
                    sbd.setBindData(bytes);
                    // the header takes the new length and null flag
                    sbd.getMBD().setUnsignedFlag((byte) (bindDataSize == 0 ? SqlbaseConstant.MBDFNUL : 0));
                    sbd.getMBD().setUnsignedLengthOfData((short) bindDataSize);
                }
                return 0; 
            }

        }
        SqlbaseMessageBindName smbn =
            SqlbaseMessageBindNameFactory.getObject(SqlbaseSession.cdmVersion);
        smbn.setBindByNumberFlag((byte) 0);
        // Names are limited to 36 characters; the check applies only to names not bound before.
        if (len>36) {
            throw new SqlbaseException("bb(): bind name too long!");
        }
        smbn.setUnsignedLengthOrNumber(((short) len));            
        byte[] bndNameArray = new byte[len];
        StringBuffer bindNameArray = new StringBuffer(bindName);
        for (int i = 0;i<len;i++) {
            if (uniCodeFlag == false ) {
                bndNameArray[i] = (byte) bindNameArray.charAt(i);
            }
        } 
        SqlbaseMessageBindData smbd =
            SqlbaseMessageBindDataFactory.getObject(SqlbaseSession.cdmVersion);
        
        // The data type marks the value as UTF-8 text when the session supports Unicode and as a
        // plain buffer otherwise; the character set field is 1 in both cases.
        if(session.isUnicodeSupported()) {
            smbd.setTypeOfData(SqlbaseConstant.SQLPUTF8);
        }else {
            smbd.setTypeOfData(SqlbaseConstant.SQLPBUF);
        } 
        smbd.setBindDataCharacterset((short)1);

        if (bindDataSize == 0) {
            smbd.setUnsignedFlag(SqlbaseConstant.MBDFNUL);
            smbd.setUnsignedLengthOfData((short) 0);
        } else {
            smbd.setUnsignedLengthOfData((short) bindDataSize);
        }
        
        sbd = new SqlbaseBindDescriptor();
        sbd.setMBN(smbn);
        sbd.setMBD(smbd);
        sbd.setBindName(bndNameArray);
        sbd.setBindData(bytes);
        nmBndDescSet.addElement(sbd);
        totalNumberOfBindData++;
        numberOfNamedBindData++;
        // Named and numeric binds count together: with two variables, one bound by number and one
        // by name, the total reaches 2 and the state becomes BINDED.
        if (totalNumberOfBindData==numberOfBindVariable) {
            cursorState = SqlbaseConstant.ST_BINDED;        
        }
        return 0;
    
    }
    /**
     * Empties both bind stores and zeroes all three counters but leaves cursorState unchanged;
     * compile calls it before sending new text.
     */
    public void removeAllBinds() {
        if (numericBindDescArray!= null) {
            for(int i=0;i<numericBindDescArray.length;i++) {
                numericBindDescArray[i] = null;
            }
        }
        if (nmBndDescSet!= null) {
            nmBndDescSet.removeAllElements();
        }
        totalNumberOfBindData = 0;
        numberOfBindData = 0;        
        numberOfNamedBindData = 0;
    }
    /**
     * Same flow as the named text variant but takes the bytes as given: a null or empty array is
     * sent as null, and an existing entry is always overwritten even when the bytes are equal.
     */
    private short bindBuffer(String bindName,byte[] bytes) throws SqlbaseException {
        String bndName = new String();
        bindName = bindName.toUpperCase();
        
        if (cursorState == SqlbaseConstant.ST_EXECUTED) {
            cursorState = SqlbaseConstant.ST_BINDED;
        }
        if (numberOfBindVariable == 0) {
            throw new SqlbaseException("bb(): no bind is needed!");
        }
        boolean found=false;
        int bindDataSize =0;
        if (bytes!=null) {
            bindDataSize = bytes.length;
        }
        int len = bindName.length();
        SqlbaseBindDescriptor sbd = new SqlbaseBindDescriptor();
        if (numberOfNamedBindData>0) { 
            Enumeration e = nmBndDescSet.elements();
            while (e.hasMoreElements()) {
                sbd=(SqlbaseBindDescriptor)e.nextElement();
                if (bindName.equals(sbd.getBindNameString())) {
                    found = true;
                    break;
                }
            }
            if (found ==true) {
                sbd.setBindData(bytes);
                sbd.getMBD().setUnsignedFlag((byte) (bindDataSize == 0 ? SqlbaseConstant.MBDFNUL : 0));
                sbd.getMBD().setUnsignedLengthOfData((short) bindDataSize);
                return 0; 
            }

        }
        SqlbaseMessageBindName smbn =
            SqlbaseMessageBindNameFactory.getObject(SqlbaseSession.cdmVersion);
        smbn.setBindByNumberFlag((byte) 0);
        if (len>36) {
            throw new SqlbaseException("bb(): bind name too long!");
        }
        smbn.setUnsignedLengthOrNumber(((short) len));            
        byte[] bndNameArray = new byte[len];
        StringBuffer bindNameArray = new StringBuffer(bindName);
        for (int i = 0;i<len;i++) {
            bndNameArray[i] = (byte) bindNameArray.charAt(i);
        } 
        SqlbaseMessageBindData smbd =
            SqlbaseMessageBindDataFactory.getObject(SqlbaseSession.cdmVersion);
        
        if(session.isUnicodeSupported()) {
            smbd.setTypeOfData(SqlbaseConstant.SQLPUTF8);
        }else {
            smbd.setTypeOfData(SqlbaseConstant.SQLPBUF);
        } 
        smbd.setBindDataCharacterset((short)1);
        if (bindDataSize == 0) {
            smbd.setUnsignedFlag(SqlbaseConstant.MBDFNUL);
            smbd.setUnsignedLengthOfData((short) 0);
        } else {
            smbd.setUnsignedLengthOfData((short)bindDataSize);
        }
        
        sbd = new SqlbaseBindDescriptor();
        sbd.setMBN(smbn);
        sbd.setMBD(smbd);
        sbd.setBindName(bndNameArray);
        sbd.setBindData(bytes);
        nmBndDescSet.addElement(sbd);
        totalNumberOfBindData++;
        numberOfNamedBindData++;
        if (totalNumberOfBindData==numberOfBindVariable) {
            cursorState = SqlbaseConstant.ST_BINDED;        
        }
        return 0;
    
    }
   


    /**
     * Binds by position: bindNumber must be 1 to 255 and at most the bind count from the compile;
     * it is stored in slot bindNumber-1 and sent as that zero-based number.
     */
    private short bindBuffer(int bindNumber, byte[] bytes) throws SqlbaseException{
        if (cursorState == SqlbaseConstant.ST_EXECUTED) {
            cursorState = SqlbaseConstant.ST_BINDED;
        }
        // This check also protects numericBindDescArray, which exists only after a compile
        // reported bind variables.
        if (numberOfBindVariable == 0) {
            throw new SqlbaseException("bb(): no bind is needed!");
        }
        if ( (bindNumber>255) ||
            (bindNumber<1) ) {
            throw new SqlbaseException("bb(): bind number out of range!");
        } 
        if (bindNumber>numberOfBindVariable) {
            throw new SqlbaseException(" bind number mismatch ");
        } 
        int bindDataSize =0;
        if (bytes!=null) {
            bindDataSize = bytes.length;
        }
        SqlbaseMessageBindName smbn =
            SqlbaseMessageBindNameFactory.getObject(SqlbaseSession.cdmVersion);
        
        smbn.setBindByNumberFlag((byte) 1);
        smbn.setUnsignedLengthOrNumber((short) (bindNumber-1));
        
        SqlbaseMessageBindData smbd =
            SqlbaseMessageBindDataFactory.getObject(SqlbaseSession.cdmVersion);
        if(session.isUnicodeSupported()) {
            smbd.setTypeOfData(SqlbaseConstant.SQLPUTF8);
        }else {
            smbd.setTypeOfData(SqlbaseConstant.SQLPBUF);
        } 
        smbd.setBindDataCharacterset((short)1);
        if (bindDataSize == 0) {
            smbd.setUnsignedFlag(SqlbaseConstant.MBDFNUL);
            smbd.setUnsignedLengthOfData((short) 0);
        } else {
            smbd.setUnsignedLengthOfData((short) bindDataSize);
        }
        
        SqlbaseBindDescriptor sbd = new SqlbaseBindDescriptor();
        sbd.setMBN(smbn);
        sbd.setMBD(smbd);
        sbd.setBindName(null);
        sbd.setBindData(bytes);
       
        // Only a previously empty slot adds to the counters: with three variables, binding number
        // 2 twice leaves the total at 1 and the state unchanged.
        if (numericBindDescArray[bindNumber-1]==null) {
            totalNumberOfBindData++;
            numberOfBindData++;
        }
        numericBindDescArray[bindNumber-1] = sbd; 
        if (totalNumberOfBindData==numberOfBindVariable) {
            cursorState = SqlbaseConstant.ST_BINDED;        
        }
        return 0;
    
    }    
    /**
     * Text counterpart of the numeric byte variant, with the same null handling and encoding
     * choice as the named text variant.
     */
    private short bindBuffer(int bindNumber, String bindValue) throws SqlbaseException{
        if (cursorState == SqlbaseConstant.ST_EXECUTED) {
            cursorState = SqlbaseConstant.ST_BINDED;
        }
        if (numberOfBindVariable == 0) {
            throw new SqlbaseException("bb(): no bind is needed!");
        }
        if ( (bindNumber>255) ||
            (bindNumber<1) ) {
            throw new SqlbaseException("bb(): bind number out of range!");
        } 
        if (bindNumber>numberOfBindVariable) {
            throw new SqlbaseException(" bind number mismatch ");
        } 
        int bindDataSize =0;
        byte[] bytes = null;
        try{
            
 
            if (bindValue == null) {
                bindValue = "";
            }

            if ( (SqlbaseSession.cdmVersion<8) && !(session.isUnicodeSupported() ) ) {
                bytes = bindValue.getBytes();
            }else {
                bytes = bindValue.getBytes("UTF-8");
            }

            

            bindDataSize = bytes.length;
        }
        catch(Exception se) {
            throw new SqlbaseException(" bindBuffer: "+se.toString());
        }
        
        SqlbaseMessageBindName smbn =
            SqlbaseMessageBindNameFactory.getObject(SqlbaseSession.cdmVersion);
        
        smbn.setBindByNumberFlag((byte) 1);
        smbn.setUnsignedLengthOrNumber((short) (bindNumber-1));
        
        SqlbaseMessageBindData smbd =
            SqlbaseMessageBindDataFactory.getObject(SqlbaseSession.cdmVersion);
        if(session.isUnicodeSupported()) {
            smbd.setTypeOfData(SqlbaseConstant.SQLPUTF8);
        }else {
            smbd.setTypeOfData(SqlbaseConstant.SQLPBUF);
        } 
 
        

        smbd.setBindDataCharacterset((short)1);
        if (bindDataSize == 0) {
            smbd.setUnsignedFlag(SqlbaseConstant.MBDFNUL);
            smbd.setUnsignedLengthOfData((short) 0);
        } else {
            smbd.setUnsignedLengthOfData((short) bindDataSize);
        }
        
        SqlbaseBindDescriptor sbd = new SqlbaseBindDescriptor();
        sbd.setMBN(smbn);
        sbd.setMBD(smbd);
        sbd.setBindName(null);
        sbd.setBindData(bytes);
       
        if (numericBindDescArray[bindNumber-1]==null) {
            totalNumberOfBindData++;
            numberOfBindData++;
        }
        numericBindDescArray[bindNumber-1] = sbd; 
        if (totalNumberOfBindData==numberOfBindVariable) {
            cursorState = SqlbaseConstant.ST_BINDED;        
        }
        return 0;
    
    }    
    /**
     * Binds empty text, which bindBuffer sends with the null flag and length zero.
     */
    public short bindWithNull(String bindName) throws SqlbaseException{
        try {
            String bindValue = new String("");
            errorCode = bindBuffer(bindName, bindValue);
        }
        catch(SqlbaseException se) { 
            throw new SqlbaseException("bindWithNull(): "+se.toString());
        }
        return errorCode;         
    }
    public short bindWithNull(int bindNumber) throws SqlbaseException{
        try {
            String bindValue = new String("");
            errorCode = bindBuffer(bindNumber, bindValue);
        }
        catch(SqlbaseException se) { 
            throw new SqlbaseException("bindWithNull(): "+se.toString());
        }
        return errorCode;         
    }
    /**
     * Numbers are bound as their decimal text: byte -5 becomes "-5", two bytes of data.
     */
    public short bindByte(String bindName, byte bindValue) throws SqlbaseException {
        java.lang.Byte bindByte = new java.lang.Byte(bindValue);
        try {
            errorCode = bindBuffer(bindName, bindByte.toString());
        }
        catch(SqlbaseException se) { 
            throw new SqlbaseException("bindByte(): "+se.toString());
        }
        return errorCode;         
    }
    public short bindByte(int bindNumber, byte bindValue) throws SqlbaseException {
        java.lang.Byte bindByte = new java.lang.Byte(bindValue);
        try {
            errorCode = bindBuffer(bindNumber, bindByte.toString());
        }
        catch(SqlbaseException se) { 
            throw new SqlbaseException("bindByte(): "+se.toString());
        }
        return errorCode;         
    }
    /**
     * The bytes go through unchanged; null or an empty array binds a null value.
     */
    public short bindBytes(int bindNumber, byte[] bindValue) throws SqlbaseException{
        try {
            errorCode = bindBuffer(bindNumber, bindValue);
        }
        catch(SqlbaseException se) { 
            throw new SqlbaseException("bindByte(): "+se.toString());
        }
        return errorCode;         
    }    
    public short bindBytes(String bindName, byte[] bindValue) throws SqlbaseException{
        try {
            errorCode = bindBuffer(bindName, bindValue);
        }
        catch(SqlbaseException se) { 
            throw new SqlbaseException("bindByte(): "+se.toString());
        }
        return errorCode;         
    }    
    public short bindShort(String bindName, short bindValue) throws SqlbaseException{
        java.lang.Short bindShort = new java.lang.Short(bindValue);
        try {
            errorCode = bindBuffer(bindName, bindShort.toString());
        }
        catch(SqlbaseException se) { 
            throw new SqlbaseException("bindShort(): "+se.toString());
        }
        return errorCode;         
    }
    public short bindShort(int bindNumber, short bindValue) throws SqlbaseException{
        java.lang.Short bindShort = new java.lang.Short(bindValue);
        try {
            errorCode = bindBuffer(bindNumber, bindShort.toString());
        }
        catch(SqlbaseException se) { 
            throw new SqlbaseException("bindShort(): "+se.toString());
        }
        return errorCode;         
    }
    public short bindInt(String bindName, int bindValue) throws SqlbaseException{

        java.lang.Integer bindInt = new java.lang.Integer(bindValue);
        try {
            errorCode = bindBuffer(bindName, bindInt.toString());
        }
        catch(SqlbaseException se) { 
            throw new SqlbaseException("bindInteger(): "+se.toString());
        }
        return errorCode;         
    }
    public short bindInt(int bindNumber, int bindValue) throws SqlbaseException{

        java.lang.Integer bindInt = new java.lang.Integer(bindValue);
        try {
            errorCode = bindBuffer(bindNumber, bindInt.toString());
        }
        catch(SqlbaseException se) { 
            throw new SqlbaseException("bindInteger(): "+se.toString());
        }
        return errorCode;         
    }
    public short bindLong(String bindName, long bindValue) throws SqlbaseException{

        java.lang.Long bindLong = new java.lang.Long(bindValue);
        try {
            errorCode = bindBuffer(bindName, bindLong.toString());
        }
        catch(SqlbaseException se) { 
            throw new SqlbaseException("bindLong(): "+se.toString());
        }
        return errorCode;         
    }
    public short bindLong(int bindNumber, long bindValue) throws SqlbaseException{

        java.lang.Long bindLong = new java.lang.Long(bindValue);
        try {
            errorCode = bindBuffer(bindNumber, bindLong.toString());
        }
        catch(SqlbaseException se) { 
            throw new SqlbaseException("bindLong(): "+se.toString());
        }
        return errorCode;         
    }
    /**
     * Float.toString can produce exponent form such as 1.0E10, and that text is what gets bound.
     */
    public short bindFloat(String bindName, float bindValue) throws SqlbaseException{

        java.lang.Float bindFloat = new java.lang.Float(bindValue);
        try {
            errorCode = bindBuffer(bindName, bindFloat.toString());
        }
        catch(SqlbaseException se) { 
            throw new SqlbaseException("bindFloat(): "+se.toString());
        }
        return errorCode;         
    }
    public short bindFloat(int bindNumber, float bindValue) throws SqlbaseException{

        java.lang.Float bindFloat = new java.lang.Float(bindValue);
        try {
            errorCode = bindBuffer(bindNumber, bindFloat.toString());
        }
        catch(SqlbaseException se) { 
            throw new SqlbaseException("bindFloat(): "+se.toString());
        }
        return errorCode;         
    }
    public short bindDouble(String bindName, double bindValue) throws SqlbaseException{

        java.lang.Double bindDouble = new java.lang.Double(bindValue);
        try {
            errorCode = bindBuffer(bindName, bindDouble.toString());
        }
        catch(SqlbaseException se) { 
            throw new SqlbaseException("bindDouble(): "+se.toString());
        }
        return errorCode;         
    }
    public short bindDouble(int bindNumber, double bindValue) throws SqlbaseException{

        java.lang.Double bindDouble = new java.lang.Double(bindValue);
        try {
            errorCode = bindBuffer(bindNumber, bindDouble.toString());
        }
        catch(SqlbaseException se) { 
            throw new SqlbaseException("bindDouble(): "+se.toString());
        }
        return errorCode;         
    }
    /**
     * BigDecimal.toString can also use exponent notation, such as 1E+3 for unscaled value 1 with
     * scale -3; a null value fails with NullPointerException before any binding.
     */
    public short bindBigDecimal(String bindName, java.math.BigDecimal bindValue) throws SqlbaseException{

        try {
            errorCode = bindBuffer(bindName, bindValue.toString());
        }
        catch(SqlbaseException se) { 
            throw new SqlbaseException("bindBigDecimal(): "+se.toString());
        }
        return errorCode;         
    }
    public short bindBigDecimal(int bindNumber, java.math.BigDecimal bindValue) throws SqlbaseException{

        try {
            errorCode = bindBuffer(bindNumber, bindValue.toString());
        }
        catch(SqlbaseException se) { 
            throw new SqlbaseException("bindBigDecimal(): "+se.toString());
        }
        return errorCode;         
    }
    /**
     * Always throws, for binding by name as well as by number.
     */
    public short bindBoolean(String bindName,boolean bindValue) throws SqlbaseException {
        throw new SqlbaseException("bindBoolean(): not supported!");  
    }
    public short bindBoolean(int bindNumber,boolean bindValue) throws SqlbaseException {
        throw new SqlbaseException("bindBoolean(): not supported!");  
    }

    public short bindString(String bindName, String bindValue) throws SqlbaseException{
        try {
            errorCode = bindBuffer(bindName, bindValue);
        }
        catch(SqlbaseException se) { 
            throw new SqlbaseException("bindString(): "+se.toString());
        }
        return errorCode;         
    }
    public short bindString(int bindNumber, String bindValue) throws SqlbaseException{
        try {
            errorCode = bindBuffer(bindNumber, bindValue);
        }
        catch(SqlbaseException se) { 
            throw new SqlbaseException("bindString(): "+se.toString());
        }
        return errorCode;         
    }

    /**
     * Date.toString gives the yyyy-mm-dd form, bound as text.
     */
    public short bindDate(String name,java.sql.Date bindValue) throws SqlbaseException {
        try {
            errorCode = bindBuffer(name, bindValue.toString());
        }
        catch(SqlbaseException dbe) {
            throw new SqlbaseException("bindDate(): " + dbe.toString());
        }
        return errorCode;         
    }
    public short bindDate(int bindNumber,java.sql.Date bindValue) throws SqlbaseException {
        try {
            errorCode = bindBuffer(bindNumber, bindValue.toString());
        }
        catch(SqlbaseException dbe) {
            throw new SqlbaseException("bindDate(): " + dbe.toString());
        }
        return errorCode;         
    }
    /**
     * Time.toString gives hh:mm:ss, so no fraction of a second is sent.
     */
    public short bindTime(String name,java.sql.Time bindValue) throws SqlbaseException {
        try {
            errorCode = bindBuffer(name, bindValue.toString());
        }
        catch(SqlbaseException dbe) {
            throw new SqlbaseException("bindTime(): " + dbe.toString());
        }
        return errorCode;         
    }    
    public  short  bindTime(int bindNumber,java.sql.Time bindValue) throws SqlbaseException {
        try {
            errorCode = bindBuffer(bindNumber, bindValue.toString());
        }
        catch(SqlbaseException dbe) {
            throw new SqlbaseException("bindTime(): " + dbe.toString());
        }
        return errorCode;         
    }    
    /**
     * Timestamp.toString gives yyyy-mm-dd hh:mm:ss followed by fraction digits; the substring call
     * keeps the whole text.
     */
    public  short  bindTimestamp(String name,java.sql.Timestamp bindValue) throws SqlbaseException {
        String strTimestamp = bindValue.toString();
        strTimestamp = strTimestamp.substring(0,strTimestamp.length());
        try {
            errorCode = bindBuffer(name, strTimestamp);
        }
        catch(SqlbaseException dbe) {
            throw new SqlbaseException("bindTimestamp(): " + dbe.toString());
        }
        return errorCode;         
    }    
    public short bindTimestamp(int bindNumber,java.sql.Timestamp bindValue) throws SqlbaseException {
        String strTimestamp = bindValue.toString();
        strTimestamp = strTimestamp.substring(0,strTimestamp.length());
        try {
            errorCode = bindBuffer(bindNumber, strTimestamp);
        }
        catch(SqlbaseException dbe) {
            throw new SqlbaseException("bindTimestamp(): " + dbe.toString());
        }
        return errorCode;         
    }    
    

    /**
     * Streams a long value from bindValue to the server in chunks of SQLRWLO messages, closes it
     * with SQLRELO, and only then marks the slot as bound.
     */
    public short bindLongVarChar(int bindNumber,java.io.InputStream bindValue,int bindSize) throws SqlbaseException {
        // The entry state is restored on every error exit so a failed stream leaves the cursor as
        // it was.
        byte cState =cursorState;
        
        if ( (numberOfBindVariable == 0) )  {
            cursorState = cState;
            throw new SqlbaseException("bindLongVarChar(): no bind is needed!");
        }
        if ( (bindNumber>255) ||
            (bindNumber<1) ) {
            throw new SqlbaseException("bindLongVarChar(): bind number out of range!");
        } 
        if (bindNumber>numberOfBindVariable) {
            throw new SqlbaseException("bindLongVarChar(): bind number out of range!");
        } 
        // The streaming states never remain after this method returns: it ends with the saved
        // state or BINDED.
        cursorState = SqlbaseConstant.ST_WRITE_LONG;
        SqlbaseMessageBindName smbn =
            SqlbaseMessageBindNameFactory.getObject(SqlbaseSession.cdmVersion);
        smbn.setBindByNumberFlag((byte) 1);
        smbn.setUnsignedLengthOrNumber((short) (bindNumber-1));
        
        SqlbaseMessageBindData smbd =
            SqlbaseMessageBindDataFactory.getObject(SqlbaseSession.cdmVersion);
         
        smbd.setBindDataCharacterset((short)1);

        byte[] bytes = null;
        short errCode = 0;

        int bindDataSize = bindSize;
        int chunkSize = bindSize;
        int chunkNumber = 0;
        int index=0;
        

        
        if (mhd==null) {
            mhd = new SqlbaseMessageHeader();
        }    

        if (rsm==null) {
            rsm = new SqlbaseResponseMessage();
        }

        // One header is prepared for all chunk messages; each sendWriteLongCommand writes the same
        // SQLRWLO header.
        prepareMessageHeader(SqlbaseConstant.SQLRWLO);
        
        // Each chunk has to fit in one outgoing message after subtracting 8, 24 and 4 bytes: an
        // output size of 4096 gives 4060-byte chunks, so bindSize 10000 goes out as 4060, 4060 and
        // 1880 bytes in three messages.
        int maxChunkSize =
            session.getOutputMessageSize() -
            8 -
            24 -
            4;
        
        // A bindSize of 0 sends no chunk and goes straight to the end message.
        while (  bindDataSize > 0 ) {
            
            if (bindDataSize < maxChunkSize) {
                chunkSize = bindDataSize;
            }     
            else {
                chunkSize = maxChunkSize;
            }

            try {
                errCode = sendWriteLongCommand(
                    mhd, rsm, smbn, smbd, chunkNumber, bytes, bindValue, chunkSize);
            }
            catch(SqlbaseException se)  {
                cursorState = cState;
                throw new SqlbaseException("bindLongVarChar(): " + se.toString());
            }

            // A server error stops the stream at that chunk and returns its code with the state
            // restored.
            if (errCode > 0) {
                cursorState = cState;
                return errCode;

            }
            
            bindDataSize -= chunkSize;
            chunkNumber ++;
        }
        
        // After the last chunk, a bare SQLRELO header closes the long value.
        cursorState = SqlbaseConstant.ST_END_LONG;

        prepareMessageHeader(SqlbaseConstant.SQLRELO);

        try {
            errCode = sendHeaderCommand(mhd, rsm);
        }
        catch(SqlbaseException se) {
            cursorState = cState;
            throw new SqlbaseException("bindLongVarChar(): " + se.toString());
        }

        cursorState = cState;        

        if (errCode == 0) {
            
            // The slot counts as filled only when the end message succeeded; on an error code the
            // counters and slot stay untouched.
            if (numericBindDescArray[bindNumber-1]==null) {
                totalNumberOfBindData++;
                numberOfBindData++;
            }
            // an earlier ordinary value for this slot must not go out with the execute
            numericBindDescArray[bindNumber-1] = new SqlbaseBindDescriptor();

            if (totalNumberOfBindData==numberOfBindVariable) {
                cursorState = SqlbaseConstant.ST_BINDED;        
            } 
            
        }
        return errCode;
    }    
    
    /**
     * Only chunk 0 carries the bind name header, plus the bind data header from cdmVersion 8 on;
     * every chunk then carries chunkSize bytes read from the stream, and each reply is checked
     * before the next chunk.
     */
    private short sendWriteLongCommand(SqlbaseMessageHeader  mhd, SqlbaseResponseMessage rsm, 
                                        SqlbaseMessageBindName smbn, SqlbaseMessageBindData smbd, 
                                        int chunkNumber, byte[] bytes, java.io.InputStream bindValue, 
                                        int chunkSize)  throws SqlbaseException {
        int msgIdx = 0;
        int proposedMsgSize = 8 +
                (smbn == null ? 0 : 4) +
                (bytes == null ? 0 : bytes.length) + chunkSize;
        synchronized(sock) {
            
            try {
                mos.writeObject(mhd);
                if (chunkNumber == 0) {
                    mos.writeObject(smbn);
                    if(SqlbaseSession.cdmVersion>=8) {
                        mos.writeObject(smbd);
                    }
                }
                if ( (bytes!=null && bytes.length>0) ) {
                    mos.writeBytes(bytes);
                }    
                mos.writeBytes(bindValue,chunkSize);
            }
            catch(IOException ie) {
                throw new SqlbaseException("writing longVarChar command" + ie.getMessage()); 
            }

            mos.sendToServer(dout);
            return processResponse();
            

            
        } 
    
    }
    /**
     * Sends the prepared header with no payload and returns the reply's error code.
     */
    private short sendHeaderCommand(SqlbaseMessageHeader  mhd,SqlbaseResponseMessage rsm) throws SqlbaseException {
        int msgIdx = 0;
        int proposedMsgSize = 0;
        synchronized(sock) {
            mos.writeObject(mhd);
            mos.sendToServer(dout);
            return processResponse();
            
            
        }
    
    }
    /**
     * Waits for and reads a whole reply, then decodes its response message into rsm and returns
     * the error code, also stored in errorCode.
     */
    private short  processResponse() throws SqlbaseException {
        short rtn = 0;
        
        try {
            if (in == null) {
                in = sock.getInputStream();
            }

            if (din == null) {
                din = new DataInputStream(in);
            }

            // tout counts polling rounds, not measured time; each round sleeps at least one
            // millisecond, so the real wait can exceed clientTimeOut milliseconds, and a timeout
            // of 0 or less fails after the first round that finds no data.
            int tout = clientTimeOut;
            while (din.available() == 0) {
                // poll every millisecond until data arrives or the timeout runs out
                try {
                    java.lang.Thread.sleep(1);
                } catch (InterruptedException ie) {
                    throw new SqlbaseException("pr(): "+ie.toString());
                    
                }
                
                if (canceledByParent) {
                    // reset flag
                    canceledByParent = false;
                    throw new SqlbaseException("pr(): canceled by parent object");
                }
                
                if ( (--tout == 0) || (tout<0) ) {
                    throw new SqlbaseException("process response: wait time "+clientTimeOut+" milliseconds expired");
                }
            }
       
            // Everything available is taken in one read; the two extra bytes stay zero at the end
            // of rcvBuf.
            int byteToRead = din.available();
            rcvBuf = new byte[byteToRead+2];
            din.readFully(rcvBuf,0,byteToRead);
            
            // The first two bytes are the reply length, low byte first, whatever the back-end
            // endianness: bytes 0x64 0x00 give 100.
            short lo = (short) (rcvBuf[0]&0xff);
                short hi = (short) (rcvBuf[1]&0xff);
            hi &= 0x000000ff;
            hi <<= 8;
            short header = (short) (hi | lo);
            

            // The length counts the bytes after the prefix. If fewer have arrived, the part
            // already read is saved and exactly the missing bytes are read: length 100 with 60
            // bytes available reads 100 - 60 + 2 = 42 more, and the joined 104-byte buffer ends
            // with the same two zero bytes as the short path.
            if (header>(byteToRead-2)) {
                ros.reset();
                ros.write(rcvBuf, 0, byteToRead);
                byteToRead = header - byteToRead - 2 + 2 + 2;
                rcvBuf = new byte[byteToRead + 2];
                din.readFully(rcvBuf, 0, byteToRead);
                ros.write(rcvBuf, 0, byteToRead + 2);
                rcvBuf = ros.toByteArray();
                
            }
        }
        catch(IOException ie) {
            // The socket error is kept in lastException before being turned into a
            // SqlbaseException.
            lastException = ie;
            cleanUp();
            throw new SqlbaseException("process response: failure in read response message!");
        }
        
        // Decoded with the back-end endianness; mis stays positioned after the response message
        // for the compile and execute parsers.
        mis = new SqlbaseMessageInputStream(rcvBuf, backEndEndianness);
        mis.readObject(rsm);
        return ( (errorCode = rsm.getErrorCode()) );
       
    }

    /**
     * Rewrites the shared header for a new request: this cursor's and session's numbers, a zero
     * checksum, the given function code and flag 1 set alone. Every send has to call it first,
     * because the header otherwise keeps the previous request's function code.
     */
    private void prepareMessageHeader(byte FuncCode) {
        if (mhd==null)
            mhd = new SqlbaseMessageHeader();
        mhd.setCursor(cursorNumber);               

        mhd.setCheckSum((short) 0x0000);
        mhd.setFuncCode(FuncCode);
        mhd.clrFlag();
        
        mhd.setFlag((byte) 1);
        mhd.setSession(sessionNumber);    

        if (rsm==null)
            rsm = new SqlbaseResponseMessage();
    
    }

    private void cleanUp() {
    
    }

    /**
     * Requests the compiled results with the header already prepared for SQLRGCR; Lflag adds the
     * same trailing zero byte as the compile request.
     */
    private short sendGetCompiledResults(SqlbaseMessageHeader mhd,
                                         boolean Lflag) throws SqlbaseException { 
        synchronized(sock) {
            try {
                mos.writeObject(mhd);
                if (Lflag) mos.writeByte((byte)0x00);
            }
            catch(IOException ie) {
                lastException = ie;
                cleanUp();
                throw new SqlbaseException("send Compile Command: "+ie.toString());
            }

            mos.sendToServer(dout);
            return processResponse();
        }
}

    /**
     * Sends the header and statement text and parses the reply as a compile reply. The mhd
     * parameter is the cursor's own header object, so prepareMessageHeader can reprogram it for
     * the follow-up request below.
     */
    private short  sendCompileCommand(SqlbaseMessageHeader mhd, 
        SqlbaseResponseMessage rsm, String cmd, boolean Lflag) throws SqlbaseException { 

                
               synchronized(sock) {
                        try {
                                mos.writeObject(mhd);
                                // Below cdmVersion 8 the encoding depends on the session: UTF-8
                                // after a byte order mark, or the platform default charset; from
                                // version 8 on it is plain UTF-8 without a mark.
                                if(SqlbaseSession.cdmVersion<8) {
                                        if(session.isUnicodeSupported() ) {
                                                //insert BOM Byte Order Mark for sending data in UTF-8
                                                byte[] utfBuffer = {(byte)0xef, (byte)0xbb, (byte)0xbf};
                                                mos.writeBytes(utfBuffer);
                                                mos.writeBytes(cmd.getBytes("UTF-8"));
                                        }else {
                                               mos.writeBytes(cmd.getBytes()); 
                                       }
                                }
                                else {
                                        mos.writeBytes(cmd.getBytes("UTF-8"));
                                }

                                if (Lflag) mos.writeByte((byte)0x00);
                        }

                        catch(IOException ie) {
                                lastException = ie;
                                cleanUp();
                                throw new SqlbaseException("send Compile Command: "+ie.toString());
                        }
                        catch (Exception iie) {
                                lastException = iie;
                                cleanUp();
                                throw new SqlbaseException("send Compile Command: "+iie.toString());
                        }

                        mos.sendToServer(dout);

                         short errCode = processResponse();

                        // Error codes other than MFEEIMO return at once, without parsing a compile
                        // reply.
                        if (errCode > 0) {
                                if (errCode != SqlbaseError.MFEEIMO) {
                                        return errCode;
                                }
                                // raise the incoming message size, then fetch the compiled results
                                errCode = setInMessage((short)32000);
                                if (errCode > 0) {
                                        return errCode;
                                }
                                // After this request succeeds, rcvBuf and mis hold its reply,
                                // which is what processCompileResponse reads below.
                                prepareMessageHeader(SqlbaseConstant.SQLRGCR);
                                try {
                                        errCode = sendGetCompiledResults(mhd, Lflag);
                                }
                                catch(SqlbaseException se) {
                                        throw new SqlbaseException("Unable to Get Results");
                                }
                                if (errCode > 0) {
                                        return errCode;
                                }
                        }
                }

        return processCompileResponse(rcvBuf, 26, backEndEndianness);
     }

 
    /**
     * Writes header, execute message and all bind values as one message, grows the session's
     * output size when needed, sends it, and decodes the execute reply if the error code is 0.
     */
    private short sendExecuteCommand(SqlbaseMessageHeader mhd, 
                                     SqlbaseResponseMessage rsm)  throws SqlbaseException {

        if (esm==null) esm = new SqlbaseExecuteMessage();
        esm.setCurrentOfCursor((short)0x0000);
        short errCode=0;
        
        synchronized(sock) {
            try {
                
                int numberOfNullData =0;
                mos.writeObject(mhd);
                mos.writeObject(esm);
                if (numberOfBindVariable>0) {
                    // Numeric slots come first, in slot order and only up to numberOfBindData;
                    // empty slots and descriptors without a bind name header are skipped.
                    for (int i=0; i<numberOfBindData; i++) {
                        SqlbaseBindDescriptor sbd = numericBindDescArray[i]; 
                        if ( (sbd==null)) 
                            continue;
                        if (sbd.getMBN()==null) {
                            continue;
                        }
                        mbn = sbd.getMBN();
                        mbd = sbd.getMBD();
                        mos.writeObject(mbn);
                        mos.writeObject(mbd);
                        byte[] bindDataInBytes = sbd.getBindData();
                        mos.writeBytes(bindDataInBytes);
                    }
                    // Named binds follow, each as name header, name bytes, data header and data,
                    // in the order the names were first bound.
                    if( (numberOfNamedBindData>0) && (nmBndDescSet.size()>0) ){
                        Enumeration en = nmBndDescSet.elements();
                        while (en.hasMoreElements()) {
                            SqlbaseBindDescriptor sbd = (SqlbaseBindDescriptor)en.nextElement();
                            
                            mbn = sbd.getMBN();
                            mos.writeObject(mbn);
                            byte[] bindNameInBytes = sbd.getBindName();
                            mos.writeBytes(bindNameInBytes);
                            mbd = sbd.getMBD();
                            mos.writeObject(mbd);
                            byte[] bindDataInBytes = sbd.getBindData();
                            mos.writeBytes(bindDataInBytes);
                            
                        }
                    }
                }
            }
            catch (IOException ie) {
                lastException = ie;
                cleanUp();
                throw new SqlbaseException("sec(): "+ie.toString());
            }
            
            // If the finished message is larger than the session's output size, that size becomes
            // the message size plus 2, capped at 32000: 5000 bytes against 4096 gives 5002, and
            // 31999 bytes gives 32000.
            int messageSize = mos.size();

            if(messageSize>session.getOutputMessageSize()) {
                if((messageSize+2)>32000) {
                    session.setOutputMessageSize(getUnsignedCursorNumber(),
                        (short)32000);
                }
                else {
                    session.setOutputMessageSize(getUnsignedCursorNumber(),
                        (short)(messageSize+2));
                }
            }
            mos.sendToServer(dout);
            errCode = processResponse();
        }
        if(errCode>0) {
            return errCode;
        }

        try {
            return processExecuteResponse(mis);
        }
        catch(SqlbaseException dbe) { 
             throw new SqlbaseException("sec(): "+dbe.toString());
        }
    }

    /**
     * Reads a terminal descriptor and the execute response carrying the row count; when the reply
     * beyond its first four bytes is 32 bytes or less, parsing ends there. Longer replies continue
     * with a fetch descriptor and fetch database message, whose select item count replaces the one
     * from the compile.
     */
    private short processExecuteResponse(SqlbaseMessageInputStream mis) throws SqlbaseException {
        int totalExFetchedColumnsSize = 0;
        int size = 0;
        if (msd ==null)
            msd = new SqlbaseMessageDescriptor();
        mis.readObject(msd);
        if (msd.getUnsignedMessageType()!=SqlbaseConstant.MSDTERM) {
            throw new  SqlbaseException("per(): invalid execute response!"); 
        }

        if(erm==null) {
            erm = new SqlbaseExecuteResponse();
        }
        mis.readObject(erm);
        // Stored before the size check, so short and long replies both report the count.
        numberOfRow = erm.getUnsignedNumberOfRow();    

        size = rcvBuf.length - 4; 
        if (size<=32) {
            return 0;
        }
        
        cursorFlag.set(17);
        cursorFlag.set(3);
        cursorFlag.clear(24);
        cursorFlag.clear(22);
        
        
        mis.readObject(msd);
        if (msd.getUnsignedMessageType()!=SqlbaseConstant.MSDTFDA) {
            throw new  SqlbaseException("per(): invalid fda format!");
        }
        
        startRowNumber = numberOfRow;
        if (null == fda) {
            fda = SqlbaseFetchDatabaseMessageFactory.getObject(SqlbaseSession.cdmVersion);
        }
        mis.readObject(fda);

        numberOfSelectItem = fda.getUnsignedNumberOfSelectItem(); 
        
        cursorFlag.set(28);
        if (cursorFlag.get(4)) {
            if (cursorFlag.get(28)) {
            }
        }
        return 0;
    }
    
    /**
     * Cursor name taken from the last compile reply; null before any compile.
     */
    public StringBuffer getNameOfCursor() {
        return nameOfCursor;
    }
    /**
     * Reads the compile message from mis, sets the select item and bind counts, and allocates new
     * bind slots when the statement has binds; the describe info and, when flag 0x08 is set and
     * columns exist, the fully qualified names follow.
     */
    private short  processCompileResponse(byte[] buffer, int idx, int endianness) {
        if (cda==null) {
            cda = SqlbaseCompileDatabaseMessageFactory.getObject(SqlbaseSession.cdmVersion);
        }    
        mis.readObject(cda);
        numberOfSelectItem = cda.getUnsignedNumberOfSelectItem();
        numberOfBindVariable = cda.getUnsignedNumberOfBindVariable();
        nameOfCursor = cda.getCursorName();
        // A statement without bind variables keeps the previous array, but its zero count makes
        // every bind call throw before touching it.
        if (numberOfBindVariable>0) {
            numericBindDescArray = new SqlbaseBindDescriptor[numberOfBindVariable];
        }
        // Parsing stops here after the counts are set, so no column descriptors are rebuilt for
        // such a version.
        if (versionNumber<3) {
            return SqlbaseError.DBOEIVR;
        }
        numberOfIntoVariable = cda.getUnsignedNumberOfIntoVariable();
        numberOfCompileSelectInfo = cda.getUnsignedNumberOfCompileSelectInfo();
        // A reply with select items but no compile select info is rejected: 3 select items and 0
        // infos give SRVEINE.
        if ( (numberOfCompileSelectInfo == 0) && (numberOfSelectItem != numberOfCompileSelectInfo) )  {
            return SqlbaseError.SRVEINE;             
        }
        processDescribeInfo(mis);
        if ( ((byte) (cda.getFlags() & 0x08) == 0x08) && numberOfSelectItem > 0 ) {
            processFullyQualifier(mis);
        }
        return 0 ;       
    }
    /**
     * The header and label bytes are still ahead in mis, so their lengths are skipped first,
     * measured from the stored strings in the platform default charset; then each column supplies
     * qualifier, owner and table as length-prefixed byte runs.
     */
    private void processFullyQualifier(SqlbaseMessageInputStream mis) {
        int len;
        int lenHeader;
        int lenLabel;
        int lenOfQualfier;
        int lenOfOwner;
        int lenOfTable;
        byte[]QualifierInBytes;
        byte[] OwnerInBytes;
        byte[] TableInBytes; 
        String QualifierString="";
        String OwnerString="";
        String TableString="";
        SqlbaseColumnDescriptor selectDescriptor = null;

        for(int num=0; num < numberOfCompileSelectInfo; num++ ) {
            selectDescriptor = (SqlbaseColumnDescriptor)selDescSet.elementAt(num); 
            lenHeader = selectDescriptor.getColumnHeader().getBytes().length;
            if(lenHeader > 0)
                mis.skipBytes(lenHeader);   
            lenLabel = selectDescriptor.getColumnLabel().getBytes().length;
            if(lenLabel > 0)
                mis.skipBytes(lenLabel);
        }  
        fqn.removeAllElements();
        for (int i=0; i <   numberOfCompileSelectInfo; i++) {
            // A length byte of n is followed by n-1 bytes, so 4 reads three bytes and 0 or 1 reads
            // none.
            lenOfQualfier = mis.readByte();            
            // each column has its own qualifier and owner, empty when not given
            QualifierString = "";
            OwnerString = "";
            if (lenOfQualfier > 1 ) {
                QualifierInBytes = new byte[lenOfQualfier-1];                
                for(int index=0; index < lenOfQualfier-1; index++)  
                    QualifierInBytes[index] = mis.readByte();
                QualifierString  =  new String(QualifierInBytes);               
            }
            lenOfOwner =  mis.readByte();
            if (lenOfOwner > 1 ) {
                OwnerInBytes = new byte[lenOfOwner-1];                
                for(int index=0; index < lenOfOwner-1; index++)
                    OwnerInBytes[index] = mis.readByte();
                OwnerString  =  new String(OwnerInBytes);
            }
            lenOfTable = mis.readByte();
            StringBuffer fullyQualifieredColumnName = new StringBuffer();
            fullyQualifieredColumnName.setLength(0);
            // The dotted qualifier.owner.table name is built only when a table name is present;
            // otherwise an empty entry is added, keeping fqn aligned with column positions.
            if (lenOfTable > 1 ) {
                TableInBytes = new byte[lenOfTable-1];
                fullyQualifieredColumnName.append(QualifierString);
                fullyQualifieredColumnName.append(".");
                fullyQualifieredColumnName.append(OwnerString);
                fullyQualifieredColumnName.append(".");
                for(int index=0; index < lenOfTable-1; index++)
                    TableInBytes[index] = mis.readByte();
                fullyQualifieredColumnName.append( new String(TableInBytes) );
            }
            fqn.addElement(fullyQualifieredColumnName);
        }
    }


    /**
     * columnId is one-based, matching positions in fqn.
     */
    public String getFullQualifiedColumnName(int columnId) throws SqlbaseException {

        if (columnId > numberOfCompileSelectInfo) {
            throw new SqlbaseException("invalid column");
        }
        if (fqn.isEmpty() == true) {
            throw new SqlbaseException("column name does not exist");
        }
        return (((StringBuffer)fqn.elementAt(columnId-1)).toString());
    }
        
    /**
     * Replaces the descriptor vector; the next compile reply empties and refills whichever vector
     * is set here.
     */
    public  void setSelectDescriptors(Vector ssd) {
        selDescSet = ssd;
    
    }
    /**
     * Reads one compile select info per column from mis and copies its header and label text out
     * of rcvBuf at the offsets it gives, shifted by 2 past the length prefix;
     * processFullyQualifier skips over those bytes in mis afterwards.
     */
    private  void processDescribeInfo(SqlbaseMessageInputStream mis) {
        SqlbaseColumnDescriptor selectDescriptor = null;
        selDescSet.removeAllElements();
        
        for(int i=0; i < numberOfCompileSelectInfo; i++ ) {
            SqlbaseCompileSelectInfo csi  =
                SqlbaseCompileSelectInfoFactory.getObject(SqlbaseSession.cdmVersion);
            mis.readObject(csi);
            selectDescriptor = new SqlbaseColumnDescriptor();
            selectDescriptor.setCSI(csi);
            int  len  = csi.getUnsignedColumnHeaderLength(); 
            int  offset =  csi.getUnsignedColumnHeaderOffset();
            byte[] header = new byte[len];
            
            for (int j = 0; j < len; j++) {
                // Header offset 40 and length 5 copy rcvBuf[42] through rcvBuf[46].
                header[j] = rcvBuf[offset+2+j];
            }    
            selectDescriptor.setColumnHeader(new String(header));
                                

            len = csi.getUnsignedLabelInfoLength();
            offset =  csi.getUnsignedLabelInfoOffset();
            byte[] label = new byte[len];
            for (int j = 0; j < len; j++) {
                label[j] = rcvBuf[offset+2+j];
            }    
            selectDescriptor.setColumnLabel(new String(label));

            
            selDescSet.addElement(selectDescriptor);
        

        }
    }
}
