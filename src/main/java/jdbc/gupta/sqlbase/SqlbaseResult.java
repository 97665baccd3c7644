/*
 * Decodes the result rows of a database cursor from the server's binary replies and turns column
 * values into Java strings, numbers, dates and byte arrays. setParentCursor binds the result to a
 * cursor and reads the head of any prefetched reply buffer. fetchNext then walks that buffer row
 * by row, and when fewer than 20 bytes remain it sends a fetch request over the cursor's socket
 * and parses the new reply. Getters read fields of the current row; long columns are pulled from
 * the server in pieces while the fetch buffer is set aside and later restored. Each request writes
 * a header, sends it and reads the reply inside a lock on the shared socket, and processResponse
 * replaces the rcvBuf and mis that later reads use.
 */
package jdbc.gupta.sqlbase;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.BitSet;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.Vector;

public class SqlbaseResult {
	private Socket sock = null;
	private OutputStream out = null;
	private InputStream in = null;

	private DataOutputStream dout = null;
	private DataInputStream din = null;

	SqlbaseMessageOutputStream mos = null;
	SqlbaseMessageInputStream mis = null;

	/**
	 * rcvBuf holds the latest reply read by processResponse. fetBuf keeps the fetch reply aside
	 * while a long-data request overwrites rcvBuf, and lvcBuf receives that long-data reply.
	 */
	private byte[] rcvBuf = null;
	private byte[] fetBuf = null;
	private byte[] lvcBuf = null;
	private byte[] fldBuf = null;

	public byte sessionNumber = 0;
	public short cursorNumber = 0;
	public int cursorID = 0;
	public int versionNumber = 0;
	private int rowIdOffset;

	private int numberOfSelectItem = 0;
	private int currRowNumber = 0;
	private byte lastFuncCode = 0;

	private BitSet parentCursorFlag = null;
	/**
	 * Holds one of the SqlbaseConstant ST_ states. fetchNext and flushFetchBuffer act only in
	 * ST_PREFETCHED or ST_FETCHED, and readLongVarChar switches it for the duration of a long read
	 * and then restores the saved value.
	 */
	private int resultState = 0;
	private TimeZone hostTZ = null;
	private Calendar calendar = null;
	/**
	 * Raw offset in milliseconds of the default time zone, taken once in initResult with no
	 * daylight saving. convertToDate and convertToTime subtract it.
	 */
	private long zone_offset = 0;

	StringBuffer sqlCommand = null;
	Vector selDescSet = null;

	/**
	 * The 20-byte row id of the current row, allocated in prepareFetchBuffer and filled by
	 * fetchNext; getRowId encodes it as text.
	 */
	byte[] rid = null;

	SqlbaseFetchDatabaseMessage fda = null;
	SqlbaseMessageDescriptor msd = null;
	SqlbaseMessageHeader mhd = null;
	SqlbaseResponseMessage rsm = null;
	SqlbaseMessageRowFlag mrf = null;
	SqlbaseFetchColumnDatabaseMessage fcd = null;
	/**
	 * One field per select item of the last row fetchNext read; getters index it with a 1-based
	 * column number.
	 */
	SqlbaseColumnField[] currRow = null;

	public Exception lastException;

	int backEndEndianness = 0;
	short backEndAttributes = 0;
	short errorCode = 0;
	int frontEndEndianness = 0;
	int clientTimeOut;

	boolean rollBackFlag = false;

	SqlbaseCursor parentCursor = null;
	boolean preFetched = true;

	/**
	 * Set by getString, getBytes and the long-data reader, so it reflects only the last value
	 * read, whatever column wasNull(int) is given.
	 */
	boolean wasNull = false;

	int rowOffSet = 0;
	int dataOffSet = 0;
	int rowSize = 0;

	byte fieldCount = 0;
	byte rowFieldCount = 0;
	byte schemaCount = 0;

	Vector schema = null;

	private int numberOfRows = 0;

	private int avail = 0;

	/**
	 * Joins the first and second parts of a reply that did not arrive in one read; it is reset
	 * before each use.
	 */
	private ByteArrayOutputStream ros = new ByteArrayOutputStream();

	/**
	 * The result waits at most about clientTimeOut polls of one millisecond for each reply; the
	 * socket and cursor fields stay empty until setParentCursor is called.
	 */
	public SqlbaseResult(int backEndEndianness, int clientTimeOut) {
		this.backEndEndianness = backEndEndianness;
		this.clientTimeOut = clientTimeOut;
		mos = new SqlbaseMessageOutputStream(backEndEndianness);
	}

	/**
	 * Starts in the prefetched state with its reply objects already built. clientTimeOut stays 0
	 * here, so processResponse fails on the first empty poll unless data is already waiting.
	 */
	public SqlbaseResult(int backEndEndianness, byte isRowSet) {
		this.backEndEndianness = backEndEndianness;
		mos = new SqlbaseMessageOutputStream(backEndEndianness);
		resultState = SqlbaseConstant.ST_PREFETCHED;
		rsm = new SqlbaseResponseMessage();

		msd = new SqlbaseMessageDescriptor();
		fda = SqlbaseFetchDatabaseMessageFactory
				.getObject(SqlbaseSession.cdmVersion);
		mrf = new SqlbaseMessageRowFlag();

	}

	public void addSchema(SqlbaseColumnDescriptor s) {

	}

	public Vector getSchemas() {
		return this.schema;
	}

	/**
	 * Replaces the schema vector, so getSchemas returns null until this has been called.
	 */
	public void begin() throws SqlbaseException {
		schema = new Vector();
	}

	/**
	 * Checks the row count first, then the descriptor count; each must equal fieldCount.
	 */
	public void end() throws SqlbaseException {
		if (rowFieldCount != fieldCount)
			throw new SqlbaseException(
					"incomplete current row construction!");
		if (schemaCount != fieldCount)
			throw new SqlbaseException(
					"incomplete column descriptor construction");
	}

	public void addRow() {
	}

	public void insertObject(int field, Object value)
			throws SqlbaseException {
	}

	/**
	 * Copies the socket, cursor and session numbers, endianness, flag set, state and select count
	 * from the cursor, then reads its buffer. prepareFetchBuffer reads the parentCursor field
	 * rather than this argument, so that field must be set first, as setParentCursor does.
	 */
	public void initResult(SqlbaseCursor parentCursor) {

		sock = parentCursor.getSocket();
		cursorNumber = parentCursor.getUnsignedCursorNumber();
		sessionNumber = parentCursor.getUnsignedSessionNumber();
		backEndEndianness = parentCursor.getBEEndianness();
		frontEndEndianness = parentCursor.getFEEndianness();
		parentCursorFlag = parentCursor.getCursorFlag();

		resultState = parentCursor.getState();

		numberOfSelectItem = parentCursor.getNumberOfSelectItem();

		currRowNumber = 0;

		// The zone offset is read once here, so later date and time conversions use the offset in
		// effect at this call.
		hostTZ = TimeZone.getDefault();
		calendar = new GregorianCalendar(hostTZ);
		zone_offset = calendar.get(Calendar.ZONE_OFFSET);

		prepareFetchBuffer();

	}

	/**
	 * Places a stream over the cursor's prefetched reply and reads the row count and select-item
	 * count from its head. With no buffer it returns early, leaving mis null and the state taken
	 * from the cursor.
	 */
	private void prepareFetchBuffer() {
		rcvBuf = parentCursor.getBuffer();
		if (rcvBuf == null)
			return;
		rid = new byte[20];
		mis = new SqlbaseMessageInputStream(rcvBuf, backEndEndianness);
		resultState = SqlbaseConstant.ST_PREFETCHED;
		// The first two bytes are the message length that processResponse decodes; the next 24 are
		// skipped without being read.
		mis.skipBytes(2);
		mis.skipBytes(24);
		// number of rows
		if (mis.available() > 4) {
			mis.skipBytes(4);
			numberOfRows = mis.readUnsignedInt();
		}
		// Each read below is guarded by what remains, so a short reply keeps the select count
		// taken from the cursor.
		avail = mis.available();
		// number of select items: a byte before cdm version 8,
		// a short from version 8 on
		if (avail > 8) {
			mis.skipBytes(4);
			if (SqlbaseSession.cdmVersion < 8)
				numberOfSelectItem = ((int) mis.readByte()) & 0xff;
			else
				numberOfSelectItem = ((int) mis.readShort()) & 0xffff;
		}

	}

	public int getState() {
		return this.resultState;
	}

	/**
	 * Encodes the 20 row-id bytes as 40 letters, high nibble first, mapping each nibble 0 to 15
	 * onto 'A' to 'P'; a byte 0x3C gives "DM". At end of fetch it returns null.
	 */
	public String getRowId() {
		if (resultState == SqlbaseConstant.ST_EOF)
			return null;

		char[] rowId = new char[40];
		for (int i = 0; i < 20; i++) {
			rowId[i << 1] = (char) (((rid[i] >>> 4) & 0xf) + 'A');
			rowId[(i << 1) + 1] = (char) ((rid[i] & 0xf) + 'A');
		}

		return new String(rowId);
	}

	/**
	 * Skips the rest of the current reply except its last 6 bytes, which leaves fewer than 20
	 * bytes, so the next fetchNext sends a new fetch request. Nothing is skipped when 6 or fewer
	 * bytes remain.
	 */
	public void flushFetchBuffer() {
		if (mis == null)
			return;
		if (resultState != SqlbaseConstant.ST_PREFETCHED && resultState != SqlbaseConstant.ST_FETCHED)
			return;

		synchronized (mis) {
			int len = mis.available();
			len = len - 6;
			if (len > 0)
				mis.skipBytes(len);
		}

	}

	/**
	 * Sends an SQLRIMS header followed by the size as a short and returns the server's error code.
	 * Sizes above 32000 are refused before anything is sent.
	 */
	public short setInMessage(short len) {

		if (len > 32000) {

			String errMessage = "Input message size exceeds the maximum (ie, 32000) supported by the jdbc driver.";

			throw new SqlbaseException(errMessage);
		}

		if (mhd == null)
			mhd = new SqlbaseMessageHeader();

		prepareMessageHeader(mhd, SqlbaseConstant.SQLRIMS);
		// call syncronize to send message to server
		if (rsm == null)
			rsm = new SqlbaseResponseMessage();

		short retCode;
		// The write and the reply read share one lock on the socket, so that no other request made
		// under the same lock can come between them.
		synchronized (sock) {
			try {
				if (out == null)
					out = sock.getOutputStream();
				if (dout == null)
					dout = new DataOutputStream(out);
			} catch (IOException ioe) {
				throw new SqlbaseException("Set In Message: " + ioe.toString());
			}

			mos.writeObject(mhd);
			try {
				mos.writeShort(len);
			} catch (IOException ioe) {

				String msg = "Cant set inmessage";

				throw new SqlbaseException(msg);
			}

			mos.sendToServer(dout);
			retCode = processResponse();

		}

		return retCode;// 0 is a good message
	}

	/**
	 * Returns 0 with the next row in currRow and rid. A positive end-of-fetch value means the end
	 * was reached and the state becomes ST_EOF. A fetch code above 1 is returned with the state
	 * unchanged, and 1 is returned at once when the state is neither prefetched nor fetched.
	 */
	public short fetchNext() throws SqlbaseException {

		if (resultState != SqlbaseConstant.ST_PREFETCHED && resultState != SqlbaseConstant.ST_FETCHED) {
			return 1;
		}

		int endOfFetch = 0;
		short retCode = 0;

		synchronized (mis) {

			if (fcd == null)
				fcd = SqlbaseFetchColumnDatabaseMessageFactory
						.getObject(SqlbaseSession.cdmVersion);

			// check end of fetch
			if (mis.available() > 4) {

				// process the mrf
				if (mrf == null)
					mrf = new SqlbaseMessageRowFlag();
				mis.readObject(mrf);

				endOfFetch = (short) mrf.getEndOfFetch();
				if (endOfFetch > 0) {
					resultState = SqlbaseConstant.ST_EOF;
					return (short) endOfFetch;
				}
			}

			// Each row starts with a 20-byte row id, so fewer bytes than that means this batch is
			// used up.
			avail = mis.available();
			if (avail < 20) // need more data to read from server
			{
				// send fetch command if there's more data
				if (mhd == null)
					mhd = new SqlbaseMessageHeader();

				if (rsm == null)
					rsm = new SqlbaseResponseMessage();

				prepareMessageHeader(mhd, SqlbaseConstant.SQLRFET);
				try {
					retCode = sendFetchCommand(mhd, rsm);
					// buffer full: set inmessage, then fetch again
					if (retCode == SqlbaseError.MFEERWF) {

						// After the in-message size is raised to 32000, the fetch header is
						// rebuilt and sent once more; a second MFEERWF is not retried.
						retCode = setInMessage((short) 32000);

						if (retCode > 0) {

							String errMessage = "fetchNext(): Can't set inmessage";

							throw new SqlbaseException(errMessage);
						} else {

							// go back to fetch

							try {
								prepareMessageHeader(mhd, SqlbaseConstant.SQLRFET);
								retCode = sendFetchCommand(mhd, rsm);
							} catch (SqlbaseException e) {
								throw new SqlbaseException("fetchNext(): "
										+ e.toString());
							}

						}

					}

				} catch (SqlbaseException e) {
					throw new SqlbaseException("fetchNext(): " + e.toString());
				}

				// A fetch code of 1 means no more rows; larger codes are server errors.
				if (retCode > 1) {
					return retCode;
				} else if (retCode == 1) {
					resultState = SqlbaseConstant.ST_EOF;
					return retCode;
				}

				if (mrf == null)
					mrf = new SqlbaseMessageRowFlag();
				// By now processFetchResponse has read the new reply up to its fetch descriptor,
				// and a row flag follows just as in the prefetched buffer.
				mis.readObject(mrf);
				endOfFetch = (short) mrf.getEndOfFetch();
				if (endOfFetch > 0) {
					resultState = SqlbaseConstant.ST_EOF;
					return (short) endOfFetch;
				}

				resultState = SqlbaseConstant.ST_FETCHED;

			}

			// Reads the 20 id bytes, then one field per select item, which leaves mis at the next
			// row flag.
			for (byte i = 0; i < 20; i++)
				rid[i] = mis.readByte();

			// The row array is reused while the select count is unchanged, but each slot gets a
			// new field object.
			if (currRow == null
					|| currRow.length != this.numberOfSelectItem)
				currRow = new SqlbaseColumnField[numberOfSelectItem];

			for (int i = 0; i < numberOfSelectItem; i++) {
				SqlbaseColumnField scdb = new SqlbaseColumnField();
				mis.readObject(scdb);
				currRow[i] = scdb;
			}
			currRowNumber++;
		}

		return 0;
	}

	/**
	 * Returns one piece of a long column: the data after the 26-byte head, without the last 2
	 * bytes. A 130-byte reply gives 130 - 4 - 24 = 102 bytes taken from offset 26. Returns null
	 * when the server has no more data.
	 */
	public byte[] getLongVarChar(int index) throws SqlbaseException {
		byte[] retBuffer = readLongVarChar(index);
		byte[] retByte = null;
		if (retBuffer != null) {
			int urn_offset = 2;
			int outBufferlen = retBuffer.length - urn_offset - 2;
			int l = outBufferlen - 24;
			retByte = new byte[l];
			for (int i = 0; i < l; i++)
				retByte[i] = retBuffer[26 + i];
		}

		return retByte;
	}

	/**
	 * Appends one piece of a long column to strm and returns true, or returns false when no piece
	 * came, so callers loop until false. wasNull is set only when nothing has been collected yet.
	 */
	public boolean getLongVarChar(int index,
			SqlbaseByteArrayOutputStream strm) throws SqlbaseException {

		byte[] retBuffer = readLongVarChar(index);
		boolean retValue = false;
		if (retBuffer == null && strm.size() <= 0)
			wasNull = true;

		if (retBuffer != null) {
			// strip data in buffer.
			int urn_offset = 2;
			int outBufferlen = retBuffer.length - urn_offset - 2;
			int l = outBufferlen - 24;
			strm.write(retBuffer, 26, l);
			retValue = true;
		}

		return retValue;

	}

	/**
	 * Sends SQLRRLO for the column and returns the reply when it carries data. A reply of exactly
	 * 2 + 2 + 24 = 28 bytes holds none, so SQLRELO closes the long read and null is returned. mis
	 * and resultState are saved first and restored on each path out, so the fetch position
	 * survives.
	 */
	private byte[] readLongVarChar(int index) throws SqlbaseException {

		int savedState = resultState;
		resultState = SqlbaseConstant.ST_READ_LONG;
		SqlbaseMessageInputStream savedMis = mis;
		mis = null;
		// now check the column index
		if (index > numberOfSelectItem) {
			mis = savedMis;
			resultState = savedState;
			throw new SqlbaseException(
					"getLongVarChar(): column index too big");
		}

		if (mhd == null)
			mhd = new SqlbaseMessageHeader();

		if (rsm == null)
			rsm = new SqlbaseResponseMessage();

		prepareMessageHeader(mhd, SqlbaseConstant.SQLRRLO);

		// the fetch buffer is kept aside while the long data is read into lvcBuf

		short retCode;

		try {
			retCode = sendReadLongCommand(mhd, rsm, (byte) index);
		} catch (SqlbaseException e) {

			mis = savedMis;
			resultState = savedState;

			throw new SqlbaseException("getLongVarChar(): " + e.toString());

		}

		if (retCode > 0) {

			mis = savedMis;
			resultState = savedState;

			throw new SqlbaseException(
					SqlbaseErrorMessages.getErrorText(retCode));

		} else {

			if (lvcBuf.length - 2 - 2 == 24) {
				// reply carries no more data: close the long read

				resultState = SqlbaseConstant.ST_END_LONG;

				prepareMessageHeader(mhd, SqlbaseConstant.SQLRELO);

				// processResponse overwrites rcvBuf with the SQLRELO reply, so the fetch buffer is
				// parked in fetBuf and put back afterwards.
				fetBuf = rcvBuf;

				try {
					retCode = sendHeaderCommand(mhd, rsm);
				} catch (SqlbaseException e) {

					mis = savedMis;
					resultState = savedState;

					throw new SqlbaseException("getLongVarChar(): "
							+ e.toString());

				}

				rcvBuf = fetBuf;

				if (retCode > 0) {
					// restore mis, resultstate

					mis = savedMis;
					resultState = savedState;

					throw new SqlbaseException(
							SqlbaseErrorMessages.getErrorText(retCode));

				}
			} else {
				// restore mis and resultstate

				mis = savedMis;
				resultState = savedState;

				return lvcBuf;

			}

			mis = savedMis;
			resultState = savedState;

			return null;

		}

	}

	/**
	 * Sends a header with no body and returns the reply's error code; an I/O failure stores
	 * lastException before it is rethrown.
	 */
	private short sendHeaderCommand(SqlbaseMessageHeader mshd,
			SqlbaseResponseMessage pmsg) throws SqlbaseException {

		short retCode;
		synchronized (sock) {
			try {
				if (out == null)
					out = sock.getOutputStream();
				if (dout == null)
					dout = new DataOutputStream(out);
			} catch (IOException e) {
				lastException = e;
				cleanUp();
				throw new SqlbaseException("send header command: "
						+ e.toString());
			}

			mos.writeObject(mshd);
			mos.sendToServer(dout);
			try {
				retCode = processResponse();
			} catch (SqlbaseException e) {
				lastException = e;
				cleanUp();
				throw new SqlbaseException("receive header response: "
						+ e.toString());
			}
		}

		return retCode;
	}

	/**
	 * Sends the read-long header and the column index. The reply lands in lvcBuf, and rcvBuf goes
	 * back to the fetch buffer that processResponse had replaced.
	 */
	private short sendReadLongCommand(SqlbaseMessageHeader mshd,
			SqlbaseResponseMessage pmsg, byte colIndex)
			throws SqlbaseException {

		short retCode;

		synchronized (sock) {
			try {
				if (out == null)
					out = sock.getOutputStream();
				if (dout == null)
					dout = new DataOutputStream(out);
				mos.writeObject(mshd);
				mos.writeByte(colIndex);

			} catch (IOException e) {

				lastException = e;
				cleanUp();

				throw new SqlbaseException("send read long command: "
						+ e.toString());
			}

			fetBuf = rcvBuf;
			mos.sendToServer(dout);
			try {
				retCode = processResponse();
			} catch (SqlbaseException e) {
				throw new SqlbaseException("receive read long response: "
						+ e.toString());
			}
		}
		lvcBuf = rcvBuf;
		rcvBuf = fetBuf;

		return retCode;
	}

	/**
	 * Waits for reply bytes, reads them into rcvBuf, and completes the message if the first read
	 * was short. It then opens mis over the bytes and reads the response message, whose error code
	 * is stored in errorCode and returned. mis is left just after the response message, where
	 * sendFetchCommand goes on reading.
	 */
	private short processResponse() throws SqlbaseException {

		int toRead = 0;
		int bytesRead = 0;

		try {
			if (in == null)
				in = sock.getInputStream();
			if (din == null)
				din = new DataInputStream(in);

			toRead = clientTimeOut;

			// wait about one millisecond per try until data arrives
			while (din.available() == 0) {
				try {
					Thread.sleep(1);
				} catch (InterruptedException ie) {
					throw new SqlbaseException("pr(): " + ie.toString());
				}

				// The count starts at clientTimeOut, so a value of 500 gives up after about 500
				// empty polls; 0 or less fails on the first one.
				if (--toRead == 0 || toRead < 0)
				{
					throw new SqlbaseException(
							"process response: " + "wait time "
									+ clientTimeOut
									+ " milliseconds expired");
				}
			}

			toRead = din.available();
			// Two spare bytes are allocated past what is read.
			rcvBuf = new byte[toRead + 2];
			din.readFully(rcvBuf, 0, toRead);
			// message length, low byte first
			short h = (short) rcvBuf[0];
			h &= 0xff;
			short l = (short) rcvBuf[1];
			l &= 0xff;
			l <<= 8;
			l |= h;
			int expectedLength = l;

			// The length excludes its own two bytes. With a length of 272 and a first read of 100
			// bytes, 272 > 98, so 272 - 100 - 2 + 4 = 174 more bytes are read to reach 274 in all.
			if (expectedLength > (toRead - 2)) {
				ros.reset();
				ros.write(rcvBuf, 0, toRead);

				bytesRead = toRead;
				toRead = expectedLength - bytesRead - 2 + 4;
				// remaining data + 4 bytes
				rcvBuf = new byte[toRead + 2];
				din.readFully(rcvBuf, 0, toRead);
				ros.write(rcvBuf, 0, toRead + 2);
				rcvBuf = ros.toByteArray();

			}

		} catch (IOException e) {

			lastException = e;
			cleanUp();

			throw new SqlbaseException("process response: " + e.toString());
		}
		// Every reply replaces mis, so a caller that needs the previous stream must save it first,
		// as readLongVarChar does.
		mis = new SqlbaseMessageInputStream(rcvBuf, backEndEndianness);
		mis.readObject(rsm);
		errorCode = rsm.getErrorCode();
		return errorCode;
	}

	/**
	 * Parses the text from getString, so the value must be text Integer.valueOf accepts; "12.5"
	 * throws NumberFormatException.
	 */
	public int getInteger(int column) throws SqlbaseException {
		Integer a;
		try {
			a = Integer.valueOf(getString(column));
		} catch (SqlbaseException e) {
			throw new SqlbaseException("getFloat(): " + e.toString());
		}

		return a.intValue();
	}

	public byte getByte(int column) throws SqlbaseException {
		Byte a;
		try {
			a = Byte.valueOf(getString(column));
		} catch (SqlbaseException e) {
			throw new SqlbaseException("getByte(): " + e.toString());
		}

		return a.byteValue();
	}

	public short getShort(int column) throws SqlbaseException {
		Short a;
		try {
			a = Short.valueOf(getString(column));
		} catch (SqlbaseException e) {
			throw new SqlbaseException("getShort(): " + e.toString());
		}

		return a.shortValue();
	}

	public int getInt(int column) throws SqlbaseException {
		Integer a;
		try {
			a = Integer.valueOf(getString(column));
		} catch (SqlbaseException e) {
			throw new SqlbaseException("getInt(): " + e.toString());
		}

		return a.intValue();
	}

	public long getLong(int column) throws SqlbaseException {
		Long a;
		try {
			a = Long.valueOf(getString(column));
		} catch (SqlbaseException e) {
			throw new SqlbaseException("getLong(): " + e.toString());
		}

		return a.longValue();
	}

	/**
	 * Any column whose text form parses as a float works here, so "12.50" from a number column
	 * gives 12.5.
	 */
	public float getFloat(int column) throws SqlbaseException {
		Float a;
		try {
			a = Float.valueOf(getString(column));
		} catch (SqlbaseException e) {
			throw new SqlbaseException("getFloat(): " + e.toString());
		}

		return a.floatValue();
	}

	public double getDouble(int column) throws SqlbaseException {
		Double a;
		try {
			a = Double.valueOf(getString(column));
		} catch (SqlbaseException e) {
			throw new SqlbaseException("getDouble(): " + e.toString());
		}

		return a.doubleValue();
	}

	public boolean getBoolean(int column) throws SqlbaseException {
		throw new SqlbaseException("getBoolean(): not supported ");
	}

	/**
	 * Decimal values are returned as float, so digits beyond float precision are lost.
	 */
	public float getDecimal(int column) throws SqlbaseException {
		Float a;

		try {
			a = Float.valueOf(getString(column));
		} catch (SqlbaseException e) {
			throw new SqlbaseException("getDecimal(): " + e.toString());
		}

		return a.floatValue();
	}

	/**
	 * Converts the column of the current row to text according to its type code. The column is
	 * 1-based and checked only against the select count; a NULL flag returns null and sets
	 * wasNull.
	 */
	public String getString(int column) throws SqlbaseException {
		if (column > numberOfSelectItem)
			throw new SqlbaseException("column index "
					+ column + " too big");

		if (currRow == null)
			throw new SqlbaseException("row unfetched");

		if (currRow[column - 1].getFlag() == SqlbaseConstant.FCDFNUL) {
			// NULL
			wasNull = true;
			return null;
		} else {
			wasNull = false;
		}
		int length = currRow[column - 1].getDataLength();

		ByteArrayInputStream istrm = null;

		StringBuffer sb = new StringBuffer();
		sb.setLength(0);
		int ht = 0;
		int type = currRow[column - 1].getDataType();
		fldBuf = currRow[column - 1].getBytes();

		switch (type) {
		case 1: {

			try {
				istrm = new ByteArrayInputStream(fldBuf);
				InputStreamReader in = null;
				// Before cdm version 8 the bytes are decoded with the platform default charset,
				// and from 8 on as UTF-8; at most length characters are taken.
				if (SqlbaseSession.cdmVersion < 8) {
					in = new InputStreamReader(istrm);
				} else {
					in = new InputStreamReader(istrm, "UTF-8");
				}

				int i = 0;
				while (i < length && (ht = in.read()) != -1) {

					char ch = (char) ht;
					sb.append(ch);
					i++;
				}
				in = null;
				istrm = null;

			} catch (IOException e) {

				throw new SqlbaseException(e.toString());

			}
		}
			break;
		// Type 5 holds a day number in the server's number format; it becomes a Date, returned as
		// yyyy-mm-dd text.
		case 5: {

			try {
				sb.append(convertNumberToString(fldBuf));
			} catch (SqlbaseException e) {

				throw new SqlbaseException("sqlddte: " + e.toString());
			}
			Date date = convertToDate(sb);
			return date.toString();
		}

		// Type 6 uses the same day number, whose fraction gives the time of day, returned as
		// hh:mm:ss.
		case 6: {
			sb.append(convertNumberToString(fldBuf));
			Time retTime = convertToTime(sb);
			sb.setLength(0);
			return retTime.toString();
		}

		// Type 3 keeps the fraction down to nanoseconds through convertToTimestamp and returns the
		// Timestamp text.
		case 3: {
			sb.append(convertNumberToString(fldBuf));
			Timestamp retTime = convertToTimestamp(sb);
			sb.setLength(0);
			return retTime.toString();
		}

		// Types 2 and 8 come back as the decimal text of the encoded number.
		case 2:
		case 8: {
			return convertNumberToString(fldBuf);
		}

		case 12:

		{

			try {

				istrm = new ByteArrayInputStream(fldBuf);
				InputStreamReader in = new InputStreamReader(istrm,
						"UTF-8");
				int i = 0;
				while (i < length && (ht = in.read()) != -1) {

					char ch = (char) ht;
					sb.append(ch);
					i++;
				}
				in = null;
				istrm = null;
			} catch (Exception ex) {

				throw new SqlbaseException(ex.toString());
			}

			break;
		}

		case 9: {
			try {

				istrm = new ByteArrayInputStream(fldBuf);
				// UnicodeLittleUnmarked is the Java charset name for UTF-16 little endian with no
				// byte-order mark.
				InputStreamReader in = new InputStreamReader(istrm,
						"UnicodeLittleUnmarked");
				int i = 0;

				while (i < length && (ht = in.read()) != -1) {
					char ch = (char) ht;
					sb.append(ch);
					i++;
				}
				in = null;
				istrm = null;

			} catch (Exception ex) {
				throw new SqlbaseException(ex.toString());
			}
		}

			break;

		case 4:
		case 11: {
			// long data is read in pieces from the server
			try {
				SqlbaseByteArrayOutputStream ostrm = new SqlbaseByteArrayOutputStream(
						1024);
				// Each call appends one piece from the server, and the loop stops when a reply
				// holds no data.
				while (getLongVarChar(column, ostrm)) {
				}

				byte[] b = ostrm.toByteArray();
				if (b == null)
					return "";

				if (SqlbaseSession.cdmVersion < 8)
					return new String(b);
				else
					return new String(b, "UTF-8");

			} catch (Exception ex) {
				throw new SqlbaseException(ex.toString());
			}
		}

		case 10: {
			try {
				SqlbaseByteArrayOutputStream ostrm = new SqlbaseByteArrayOutputStream(
						1024);

				while (getLongVarChar(column, ostrm)) {
				}

				byte[] b = ostrm.toByteArray();
				if (b == null) {
					return "";
				}

				return new String(b, "UnicodeLittleUnmarked");

			} catch (Exception ex) {
				throw new SqlbaseException(ex.toString());
			}
		}
		default:

			throw new SqlbaseException("unknown data type! " + "["
					+ type + "]");
		}
		return sb.toString();
	}

	/**
	 * Inline types are returned as stored, with no decoding, so numbers and dates come back in the
	 * server's format. Long types are collected from the server in pieces.
	 */
	public byte[] getBytes(int column) throws SqlbaseException {
		if (column > numberOfSelectItem)
			throw new SqlbaseException("column index "
					+ column + " too big");

		if (currRow == null)
			throw new SqlbaseException("row unfetched");

		if (currRow[column - 1].getFlag() == SqlbaseConstant.FCDFNUL) {
			wasNull = true;
			return null;
		} else
			wasNull = false;

		int type = currRow[column - 1].getDataType();
		fldBuf = currRow[column - 1].getBytes();

		switch (type) {
		case 1:
		case 2:
		case 3:
		case 5:
		case 6:
		case 8:
		case 9:
		case 12:
			return fldBuf;

		case 4:
		case 10:
		case 11: {
			SqlbaseByteArrayOutputStream ostrm = new SqlbaseByteArrayOutputStream(
					1024);

			while (getLongVarChar(column, ostrm)) {
			}
			return ostrm.toByteArray();
		}
		default:
			throw new SqlbaseException("unknown data type!");
		}
	}

	/**
	 * Takes yyyy-mm-dd text from getString and, failing that, full timestamp text reduced to a
	 * Date; null or empty text gives null.
	 */
	public java.sql.Date getDate(int column) throws SqlbaseException {
		String datestr = getString(column);
		java.sql.Date retDate = null;
		try {
			if (datestr != null && datestr.compareTo("") != 0) {
				try {
					retDate = java.sql.Date.valueOf(datestr);
				} catch (IllegalArgumentException iex) {

					try {
						java.sql.Timestamp tempTS = java.sql.Timestamp
								.valueOf(datestr);
						retDate = new java.sql.Date(tempTS.getTime());

					} catch (IllegalArgumentException tsIllEx) {
						throw new SqlbaseException(
								"Invalid date format \"" + datestr
										+ "\".");

					}
				}

			}

		} catch (SqlbaseException ex) {
			throw new SqlbaseException("getDate(): " + ex.toString());
		}

		return retDate;

	}

	/**
	 * Takes hh:mm:ss text and, failing that, full timestamp text reduced to a Time; null or empty
	 * text gives null.
	 */
	public java.sql.Time getTime(int column) throws SqlbaseException {
		String timestr = getString(column);
		java.sql.Time retTime = null;
		try {
			if (timestr != null && timestr.compareTo("") != 0) {
				try {

					retTime = java.sql.Time.valueOf(timestr);
				} catch (IllegalArgumentException iex) {
					try {
						java.sql.Timestamp tempTS = java.sql.Timestamp
								.valueOf(timestr);
						retTime = new java.sql.Time(tempTS.getTime());

					} catch (IllegalArgumentException tsIllEx) {
						throw new SqlbaseException(
								"Invalid time format \"" + timestr
										+ "\".");

					}
				}
			}
		} catch (SqlbaseException ex) {
			throw new SqlbaseException("getTime(): " + ex.toString());
		}

		return retTime;

	}

	/**
	 * Null or empty text gives null; any other text goes to Timestamp.valueOf, whose
	 * IllegalArgumentException is not caught here.
	 */
	public java.sql.Timestamp getTimestamp(int column)
			throws SqlbaseException {

		String timestampstr = getString(column);
		java.sql.Timestamp resultTS;
		try {

			if (timestampstr == null || timestampstr.compareTo("") == 0)
				return null;

			resultTS = java.sql.Timestamp.valueOf(timestampstr);
		} catch (SqlbaseException ex) {
			throw new SqlbaseException("getTimestamp(): " + ex.toString());
		}
		return resultTS;
	}

	/**
	 * The column argument is ignored; the result is the null state left by the last getter.
	 */
	public boolean wasNull(int column) {
		return wasNull;
	}

	/*
	 * Fills the message header for this cursor with the given function code.
	 */

	private void prepareMessageHeader(SqlbaseMessageHeader mshd,
			byte fncode) {

		if (mshd == null)
			mshd = new SqlbaseMessageHeader();

		// Each call clears the flags and then passes 1 to setFlag. The checksum is sent as zero,
		// and the function code is kept in lastFuncCode.
		mshd.setCursor(cursorNumber);
		mshd.setCheckSum((short) 0);
		lastFuncCode = fncode;
		mshd.setFuncCode(lastFuncCode);
		mshd.clrFlag();
		mshd.setFlag((byte) 1);
		mshd.setSession(sessionNumber);

		if (rsm == null)
			rsm = new SqlbaseResponseMessage();
	}

	/*
	 * Sends the fetch header to the server and reads the reply; on success
	 * the fetch descriptor is read from it.
	 */

	private short sendFetchCommand(SqlbaseMessageHeader mshd,
			SqlbaseResponseMessage pmsg) throws SqlbaseException {

		short retValue;

		synchronized (sock) {

			try {
				if (out == null)
					out = sock.getOutputStream();
				if (dout == null)
					dout = new DataOutputStream(out);
			} catch (IOException e) {
				lastException = e;
				cleanUp();
				throw new SqlbaseException("send fetch command: "
						+ e.toString());
			}

			mos.writeObject(mshd);
			mos.sendToServer(dout);

			try {
				retValue = processResponse();

			} catch (SqlbaseException e) {
				throw new SqlbaseException("receive fetch response: "
						+ e.toString());
			} 
		}

		// On success the fetch descriptor is parsed from the same reply, leaving mis at the first
		// row flag.
		if (retValue > 0) {
			return retValue;
		} else {
			// receive fetch data
			return processFetchResponse();
		}
	}

	/*
	 * Reads the message descriptor and the fetch descriptor of a fetch reply
	 * and updates the parent cursor flags.
	 */

	private short processFetchResponse() {

		// first process the message descriptor
		if (msd == null)
			msd = new SqlbaseMessageDescriptor();
		mis.readObject(msd);

		// check for the message type
		if (msd.getUnsignedMessageType() != SqlbaseConstant.MSDTFDA)
			return SqlbaseError.SRVEINE;

		parentCursorFlag.set(17);
		parentCursorFlag.set(3);
		parentCursorFlag.clear(24);
		parentCursorFlag.clear(22);

		// now, process fetch descriptor
		if (fda == null)
			fda = SqlbaseFetchDatabaseMessageFactory
					.getObject(SqlbaseSession.cdmVersion);

		mis.readObject(fda);
		// a short from cdm version 8 on, as prepareFetchBuffer reads it
		numberOfSelectItem = fda.getUnsignedNumberOfSelectItem() & 0xffff;

		// unset prefeteched flag
		parentCursorFlag.clear(28);
		preFetched = false;

		if (parentCursorFlag.get(4) && parentCursorFlag.get(28)) {
		}

		return 0;
	}

	public int getNumberOfSelectItem() {
		return this.numberOfSelectItem;
	}

	/**
	 * The field is set before initResult because prepareFetchBuffer reads parentCursor, not its
	 * argument.
	 */
	public void setParentCursor(SqlbaseCursor sc) {
		parentCursor = sc;
		initResult(parentCursor);
	}

	private void cleanUp() {
	}

	/**
	 * Turns a day number into milliseconds from the Java epoch after removing the 25569 days
	 * between the two time bases, then shifts by the raw zone offset. 25570.0 gives 86,400,000 ms,
	 * and with a +1 h offset 82,800,000, which is local midnight.
	 */
	private java.sql.Date convertToDate(StringBuffer nnf) {

		double dateLong;

		dateLong = Double.valueOf(nnf.toString()).doubleValue();

		dateLong = (dateLong - 25569.0) * 86400000.0; /*
		 * 60*60*24*1000
		 */

		dateLong -= zone_offset; // get the time at 00:00:00

		return new java.sql.Date((long) (dateLong));
	}

	/**
	 * The same formula keeps the fraction: 25569.5 gives 43,200,000 ms, noon UTC, and after the
	 * raw offset is removed, local noon.
	 */
	private java.sql.Time convertToTime(StringBuffer newNumber) {

		double dateLong;
		dateLong = Double.valueOf(newNumber.toString()).doubleValue();
		dateLong = (dateLong - 25569.0) * 86400000.0; /*
		 * 60*60*24*1000
		 */
		dateLong -= zone_offset; // get the time at 00:00:00

		return new java.sql.Time((long) (dateLong));

	}

	private java.sql.Timestamp convertToTimestamp(StringBuffer newNumber) {

		final double secondToNanosecond = 1000000000.0;
		final double millisecondToNanosecond = 1000000.0;
		final double millisecondsPerDay = 86400000.0;

		double intD = 0;
		double presicion = 0;

		/*
		 * Split the number of days into the whole part and the fraction of a
		 * day; the fraction keeps the sign of the number.
		 */

		StringBuffer preNumber = new StringBuffer();
		StringBuffer intNumberString = new StringBuffer();

		intNumberString.setLength(0);
		preNumber.setLength(0);

		// The text is split at the point so the fraction can be scaled on its own; "25570.25"
		// gives "25570" and ".25".
		int decimalPointIndex = newNumber.toString().indexOf(".");
		if (decimalPointIndex != -1) {
			intNumberString.append(newNumber.toString().substring(
					0, decimalPointIndex));
			preNumber.append(newNumber.toString().substring(
					decimalPointIndex));
		} else {
			intNumberString.append(newNumber.toString());
		}

		if (intNumberString.length() > 0) {
			intD = new Double(intNumberString.toString()).doubleValue();
		}

		long nanoseconds = 0;
		int nanosecondssint = 0;

		if (preNumber.length() > 0) { // If length == 0, means there is not fraction part
			// "-5.25" splits into "-5" and ".25"; the sign is copied onto the fraction, giving
			// -0.25, so both parts count in the same direction.
			if ((newNumber.charAt(0)) == '-') {
				preNumber.insert(0, '-');
			}

			presicion = new Double(preNumber.toString()).doubleValue();
			// A quarter day is 21,600,000,000,000 ns; only the remainder below one second, here 0,
			// becomes the nanos field.
			nanoseconds = Math.round(presicion * millisecondsPerDay
					* millisecondToNanosecond);
			// only get a whole number below one second:
			nanosecondssint = (int) (nanoseconds % secondToNanosecond);
		}

		final double differenceBetweenTimeBases = 25569.0 * millisecondsPerDay
				* millisecondToNanosecond;
		// below, convert days to nanoseconds
		double origDateLong = intD * millisecondsPerDay
				* millisecondToNanosecond;

		// For "25570.25" this is one day plus a quarter day, 86,400,000 + 21,600,000 = 108,000,000
		// ms.
		double dateLong = ((origDateLong + nanoseconds) - differenceBetweenTimeBases)
				/ millisecondToNanosecond;

		java.sql.Date tempDate = new java.sql.Date((long) (dateLong));
		Calendar cal = new GregorianCalendar();
		cal.setTime(tempDate);

		int era = cal.get(Calendar.ERA);
		int year = cal.get(Calendar.YEAR);
		int month = cal.get(Calendar.MONTH);
		int day = cal.get(Calendar.DATE);
		int weekday = cal.get(Calendar.DAY_OF_WEEK);
		// getOffset wants the milliseconds of the day
		int tempTime = ((cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE)) * 60
				+ cal.get(Calendar.SECOND)) * 1000 + cal.get(Calendar.MILLISECOND);

		// Unlike convertToDate, this offset comes from the zone's rules at that moment, so
		// daylight saving is included.
		TimeZone tz = TimeZone.getDefault();
		long offset = tz.getOffset(era, year, month, day, weekday,
				tempTime);
		dateLong -= offset;

		java.sql.Timestamp newTimestamp = new java.sql.Timestamp(
				(long) dateLong);
		// setNanos replaces the millisecond part with the sub-second nanoseconds worked out above.
		newTimestamp.setNanos(nanosecondssint);

		return newTimestamp;
	}// end timestamp

	/**
	 * Decodes the server's number format of at most 12 bytes into decimal text. The top bit of the
	 * first byte marks a positive value, its other bits hold the exponent, and each later byte
	 * holds two digits. Negative results get a "-", and a "0" before a leading point.
	 */
	private String convertNumberToString(byte[] byteBuffer) {
		int operationFlag = 0;
		int u100 = 0;

		if (byteBuffer.length > 12)
			throw new SqlbaseException(
					"cnts(): invalid buffer size");

		byte f = byteBuffer[0];
		u100 = f & 0xff;
		// A first byte of 0xC1 has the top bit set and is read as positive; 0x3E is read as
		// negative.
		if ((u100 & (~0x7f)) == 0x80)
			operationFlag = 1;// positive
		else
			operationFlag = 0;// negative

		StringBuffer numberString = null;

		if (operationFlag == 1)// positive
		{

			numberString = processPositiveNumber(byteBuffer);

		} else {
			// non positive
			numberString = processNegativeNumber(byteBuffer);
		}

		/** Now adjust numberstring */
		if (operationFlag != 1)// not positive
		{
			// insert leading zero if first char is .
			char f2 = numberString.charAt(0);
			if (f2 == '.')
				numberString.insert(0, '0');

			// insert - sign
			numberString.insert(0, '-');

		}

		return numberString.toString();
	}

	private StringBuffer processPositiveNumber(byte[] byteBuffer) {
		/* Make calculation for positive numbers */

		StringBuffer numberString = new StringBuffer();
		numberString.setLength(0);

		// take out exponent and sign bits
		byte n = 0;
		n = (byte) (byteBuffer[0] & 0x7f);
		// The exponent counts base-100 digit pairs before the point: 0xC1 gives 65 - 64 = 1, so
		// {0xC1, 12, 34} yields "1234" with the point after two digits, which is "12.34".
		byte exponent = (byte) (n - 64);

		// take out values of digits and convert it into digits,
		// stored in string
		for (byte i = 1; i < byteBuffer.length; i++) {
			// each byte holds two decimal digits; values of 100 and more give "00"
			byte c = byteBuffer[i];
			byte u100 = c;
			if ((u100 / 10) >= 10) {
				numberString.append("00");
			} else {
				numberString.append((char) ('0' + (char) (u100 / 10)));
				numberString.append((char) ('0' + (char) (u100 % 10)));
			}
		} 
		 // An all-zero digit string returns "0" and skips placing the point and trimming.
		 if(Double.valueOf(numberString.toString()).doubleValue() == 0){
			  numberString.setLength(0);
			  numberString.insert(0,'0');
		}else if ((exponent*2) >= 0) {

			int pointPos = (exponent * 2);
			int curlen = numberString.length();
			// Short digit strings are padded up to the point: {0xC2, 7} gives "07", then "0700.",
			// which trims to "700".
			for (int l = curlen; l < pointPos; l++) {
				numberString.append("0");
			}
			numberString.insert( (exponent * 2), '.');
		}

		else {
			// A negative exponent puts zeros in front: {0xBF, 50} gives ".0050", which trims to
			// ".005".
			for (int k = 0; k < (exponent * -2); k++) {
				numberString.insert(0, '0');
			}

			numberString.insert(0, '.');

		}
		numberString = trimZeros(numberString);

		return numberString;

	}

	/**
	 * Drops leading zeros before the point, trailing zeros after it, and the point itself when no
	 * fraction is left; "05." becomes "5" and "0.50" becomes ".5". Text without a point is
	 * returned unchanged.
	 */
	private StringBuffer trimZeros(StringBuffer numberString) {
		int j = 0;

		j = numberString.toString().indexOf(".");

		int lstrl = 0;

		StringBuffer lstr = new StringBuffer();
		StringBuffer rstr = new StringBuffer();
		StringBuffer result = new StringBuffer();
		result.setLength(0);

		// nothing is trimmed if there is no point
		if (j != -1) {
			lstr.setLength(0);
			lstr.append(numberString.toString().substring(0, j));
			rstr.setLength(0);
			rstr.append(numberString.toString().substring(j + 1));

			if (lstr.length() > 0) {
				lstrl = lstr.length();

				int n = 0;
				for (n = 0; n < lstrl
						&& lstr.charAt(n) == '0'; n++)
					;

				/* Delete leading zeros */
				lstr.reverse();
				lstr.setLength(lstr.length() - n);
				lstr.reverse();
			}

			if (rstr.length() > 0) {

				/* Delete trailing zeros */
				rstr.reverse();
				int o = 0;

				for (o = 0; o < rstr.length()
						&& rstr.charAt(o) == '0'; o++) {
				}
				rstr.reverse();
				rstr.setLength(rstr.length() - o);
			}

			result.setLength(0);

			// insert point here

			if (lstr.length() > 0) {

				result.append(lstr);
			}
			if (rstr.length() > 0) {
				result.append('.');
				result.append(rstr);
			}
		}

		else {
			result.append(numberString.toString());
		}

		return result;

	}

	/**
	 * The first byte is inverted and its top bit flipped to get the exponent, and each digit byte
	 * holds 100 minus the digit pair, with 101 ending the digits. {0x3E, 88, 66, 101} gives
	 * exponent 1 and digits "1234", so "12.34", which convertNumberToString turns into "-12.34".
	 */
	private StringBuffer processNegativeNumber(byte[] byteBuffer) {
		/* Make calculation for negative numbers */

		StringBuffer numberString = new StringBuffer();
		numberString.setLength(0);

		byte be = (byte) ((byteBuffer[0] ^ 0xffffffff));

		byte n = 0;
		n = (byte) (be ^ 0xffffff80);
		byte exponent = (byte) (n - 64);

		// take out values of digits and convert it into digits,
		// stored in string; 101 ends the digits
		for (short i = 1; i < byteBuffer.length; i++) {
			byte c = byteBuffer[i];
			short u100 = c;
			if ((u100 == 101))
				break;

			u100 = (short) (100 - u100);

			numberString.append((char) ('0' + (char) (u100 / 10)));
			numberString.append((char) ('0' + (char) (u100 % 10)));
		}

		/** Now adjust numberstring */
		if ((exponent * 2)>= 0) {
			int pointPos = (exponent * 2);

			int curlen = numberString.length();
			for (int l = curlen; l < pointPos; l++) {
				numberString.append("0");
			}
			numberString.insert( (exponent * 2), '.');
		}

		else {
			for (int k = 0; k < (exponent * -2); k++) {
				numberString.insert(0, '0');
			}

			numberString.insert(0, '.');
		}

		// Delete leading zeros and trailing zeros after the decimal point
		numberString = trimZeros(numberString);

		return numberString;
	}

}
