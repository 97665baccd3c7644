/*
 * Implements a JDBC Connection over one SqlbaseSession, which the constructor opens and then
 * configures with collation, isolation, auto-commit and the IMS/OMS message sizes. Plain, prepared
 * and callable statements are all built over that same session. Each statement creation method
 * first closes any cached metadata object, and those given an explicit result set type record it
 * in m_rsType for later createStatement() and prepareCall(String) calls. prepareCall parses the
 * escape '{call name(?, ...)}' by hand, using helpers that share nextIndex, countBindVariables and
 * badChar. Session calls return a short code, and any code above zero becomes an SQLException
 * whose text comes from SqlbaseErrorMessages.
 */
package jdbc.gupta.sqlbase;

import java.net.Socket;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Driver;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Savepoint;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.NClob;
import java.sql.SQLClientInfoException;
import java.sql.SQLXML;
import java.sql.Struct;
import java.util.Properties;
import java.util.concurrent.Executor;

public class SqlbaseConnection implements Connection
{
	private String CharacterSet;
	private String Collation;
	private String ServerName;
	private SqlbaseSession Session;
	private SqlbaseDatabaseMetaData metaData = null;
	private SqlbaseBindVarParser bindParser = null;
	/**
	 * Status code from the last Session call; callers treat any value above zero as an error code.
	 */
	private short funcret = 0;
	private Driver driver;
	private String url;
	private String user;
	private String password;
	private String catalog;
	/**
	 * Default level for new connections, which setTransactionIsolation sends to the session as
	 * "RL".
	 */
	private static int m_nDefIsolation = Connection.TRANSACTION_READ_COMMITTED;
	/**
	 * Holds the level exactly as last passed in, so TRANSACTION_NONE reads back as NONE even
	 * though "RL" was sent.
	 */
	private int isolation = m_nDefIsolation;
	/**
	 * Driver-specific levels accepted by setTransactionIsolation alongside the standard ones; RO
	 * also makes isReadOnly return true.
	 */
	public static final int TRANSACTION_SQLBASE_RR = 10001;
	public static final int TRANSACTION_SQLBASE_RL = 10002;
	public static final int TRANSACTION_SQLBASE_CS = 10003;
	public static final int TRANSACTION_SQLBASE_RO = 10004;
	private Socket socket;
	private byte[] connectionCur =
	{ 0, 0 };
	private byte processNumber = 0;
	private byte sessionNumber = 0;
	public SQLWarning warnings = null;

	public SqlbaseConnection(String user, String password,
			String host, String database, int port,
			String url, Driver driver, Properties connAttrs) throws SQLException
	{

		// Null credentials become empty strings before they reach beginSession.
		if (user == null)
		{
			user = "";
		}
		if (password == null)
		{
			password = "";
		}
		
		// this connect's own settings, which a later connect can't overwrite as it does the driver's
		CharacterSet = connAttrs.getProperty(SqlbaseDriver.CHARACTERSET);
		Collation = connAttrs.getProperty(SqlbaseDriver.COLLATION);
		ServerName = connAttrs.getProperty(SqlbaseDriver.SERVERNAME);
	
		try
		{
			Session = new SqlbaseSession( host,  port,
					 "jdbcClient", this);

			funcret = Session.beginSession(database, user,
					password);
			// Collation is applied on the session cursor only when a non-empty value was supplied.
			if (Collation != null && !Collation.equals(""))
			{
					Session.setDatabaseParameter(Session.getSessionCursor(), SqlbaseConstant.SQLPCCOL, Collation);
			}

		}
		catch (SqlbaseException e)
		{
			// Session transport failures become a plain SQLException carrying only the message, as
			// in the other session calls in this class.
			throw new SQLException(e.getMessage());
		}
		if (funcret > 0)
		{
			// Calls the SQLException(short) helper, not the constructor, so the message is the
			// text SqlbaseErrorMessages holds for the code.
			throw SQLException(funcret);
		}

		// The key map must be filled before processParameters runs, because it resolves attribute
		// names through getTokenID.
		m_keyMap.put(KEY_IMS, new Integer(KEY_IMS_ID));
		m_keyMap.put(KEY_OMS, new Integer(KEY_OMS_ID));
		this.user = user;
		this.driver = driver;
		this.url = url;

		// Applies the default level, which sends "RL" to the server.
		setTransactionIsolation(getDefaultTransactionIsolation());

		// setAutoCommit makes no server call if the session already reports auto-commit on.
		setAutoCommit(true);

		if (bindParser == null)
			bindParser = new SqlbaseBindVarParser();

		processParameters(connAttrs);
	}

	public Statement createStatement() throws SQLException
	{
		if (metaData != null)
		{
			metaData.close();
		}

		// Uses m_rsType, the type from the last typed statement or call creation, or
		// TYPE_FORWARD_ONLY if there has been none.
		return new SqlbaseStatement(this, Session, m_rsType,
				ResultSet.CONCUR_READ_ONLY);
	}

	public PreparedStatement prepareStatement(String sql)
			throws SQLException
	{

		return internalPrepareStatement(sql, true);
	}

	/**
	 * Rewrites the SQL through the shared bindParser and hands both the rewritten text and the
	 * parser to the new statement; the flag argument plays no part.
	 */
	private PreparedStatement internalPrepareStatement(String sql,
			boolean flag) throws SQLException
	{
		if (metaData != null)
		{
			metaData.close();
		}

		String parsed = bindParser.parseString(sql);

		return new SqlbasePreparedStatement(this, Session, parsed,
				bindParser);
	}

	/**
	 * Returns the index of the first non-whitespace character at or after start, or sql.length()
	 * if only whitespace remains; i and start advance together.
	 */
	private int skipWhiteSpace(String sql, int start)
	{
		int i = start;
		while ((i < sql.length())
				&& (Character.isWhitespace(sql.charAt(i))))
		{
			i++;
			start++;
		}
		return start;
	}

	private int nextIndex = 0;

	// Reads up to the first delimiter character; leaves nextIndex at that delimiter
	private String getIdentifier(String sql, String delimiters,
			int start)
	{
		this.nextIndex = start;
		while (this.nextIndex < sql.length())
		{
			if (delimiters.indexOf(sql.charAt(this.nextIndex)) >= 0)
				break;
			this.nextIndex++;
		}

		return sql.substring(start, this.nextIndex);
	}

	// Validates a "( ?, ?, ... )" argument list at nextIndex and counts the bind variables
	private boolean parseArgs(String sql)
	{
		int i = 0;
		int afterArg = 0;
		int expectArg = 1;
		boolean valid = true;
		int closed = 0;
		// Throws StringIndexOutOfBoundsException if nextIndex is at the end of sql; prepareCall
		// catches it as a generic Exception.
		char first = sql.charAt(this.nextIndex);

		this.countBindVariables = 0;
		if (first == '(')
		{
			this.nextIndex += 1;
		} else
		{
			this.badChar = first;

			return false;
		}

		// expectArg and afterArg track whether a '?' or a ','/')' may come next. Tracing "(?, ?)":
		// '(' is consumed, '?' counts 1, ',' re-arms expectArg, '?' counts 2, and ')' closes,
		// returning true with countBindVariables 2 and nextIndex just past ')'.
		int pos = this.nextIndex;
		while (pos < sql.length())
		{
			if (!(valid))
				break;
			if (closed != 0)
				break;

			char c = sql.charAt(pos);
			switch (c)
			{
			case ',':
				if (afterArg != 0)
				{
					expectArg = 1;
					afterArg = 0;
				} else
				{
					this.badChar = c;
					valid = false;
				}

				break;
			case '?':
				if (expectArg != 0)
				{
					this.countBindVariables += 1;
					expectArg = 0;
					afterArg = 1;
				} else
				{
					this.badChar = c;
					valid = false;
				}

				break;
			// ')' needs a preceding '?', so "()" and "(?,)" are rejected; closed is set either
			// way, which stops the loop.
			case ')':
				if (afterArg != 0)
				{
					afterArg = 0;
					expectArg = 0;
				} else
				{
					this.badChar = c;
					valid = false;
				}

				closed = 1;
				break;
			default:
				if (Character.isWhitespace(c))
					break;
				this.badChar = c;
				valid = false;
			}

			pos++;
		}

		// Reaching the end of the string without ')' is invalid even if every character seen was
		// allowed.
		if (closed == 0)
		{
			valid = false;
		}

		this.nextIndex = pos;

		return valid;
	}

	public CallableStatement prepareCall(String sql)
			throws SQLException
	{
		// Uses the last recorded result set type, as createStatement() does.
		return prepareCall(sql, this.m_rsType,
				ResultSet.CONCUR_READ_ONLY);
	}

	public String nativeSQL(String sql) throws SQLException
	{
		return SqlbaseEscSeqTranslator.nativeSql(sql);
	}

	public int getDefaultTransactionIsolation() throws SQLException
	{
		return m_nDefIsolation;
	}

	public final String getURL()
	{
		return this.url;
	}

	public boolean getAutoClose() throws SQLException
	{
		return false;
	}

	public void setAutoClose(boolean autoClose) throws SQLException
	{
	}

	public boolean getAutoCommit() throws SQLException
	{
		return Session.getAutoCommit();
	}

	public void setAutoCommit(boolean autoCommit) throws SQLException
	{
		try
		{
			// An unchanged setting returns early, with no server round trip and funcret left
			// untouched.
			if (autoCommit == Session.getAutoCommit())
			{
				return;
			}

			funcret = Session.setAutoCommit(autoCommit);
			if (funcret > 0)
			{
				throw SQLException(funcret);
			}

		}
		catch (SqlbaseException e)
		{
			throw new SQLException(e.getMessage());
		}
	}

	public void commit() throws SQLException
	{
		try
		{
			funcret = Session.commit();
		}
		catch (SqlbaseException e)
		{
			throw new SQLException(e.getMessage());
		}

		if (funcret > 0)
		{
			throw SQLException(funcret);
		}

	}

	public void rollback() throws SQLException
	{
		try
		{
			funcret = Session.rollback();
		}
		catch (SqlbaseException e)
		{
			throw new SQLException(e.getMessage());
		}

		if (funcret > 0)
		{
			throw SQLException(funcret);
		}

	}

	public void close() throws SQLException
	{
		if (Session == null)
		{
			return;
		}

		try
		{
			// Session is not cleared here, so isClosed afterwards depends on the state the session
			// reports.
			funcret = Session.endSession();
		}
		catch (SqlbaseException e)
		{
			throw new SQLException(e.getMessage());
		}

		if (funcret > 0)
		{
			throw SQLException(funcret);
		}

	}

	public boolean isClosed() throws SQLException
	{
		if (Session == null)
		{
			return true;
		}

		byte state = Session.getSessionState();
		// A session in state 0 or 2 counts as closed; any other state counts as open.
		if ((state == 0)
				|| (state == 2))
		{
			return true;
		}

		return false;
	}

	public DatabaseMetaData getMetaData() throws SQLException
	{
		// Built once and cached. The statement creation methods call close() on it but keep the
		// reference, so later calls return that same object.
		if (this.metaData == null)
		{
			this.metaData = new SqlbaseDatabaseMetaData(this, Session);
		}

		return this.metaData;
	}

	public void setReadOnly(boolean readOnly) throws SQLException
	{
		throw new SQLException("set connection to read only not allowed");
	}

	public boolean isReadOnly() throws SQLException
	{
		// Only the driver-specific RO level makes this true, since setReadOnly always throws.
		return this.isolation == TRANSACTION_SQLBASE_RO;
	}

	public void setCatalog(String catalog) throws SQLException
	{
		throw new SQLException("catalog name must be set by Statement!");
	}

	public String getCatalog() throws SQLException
	{
		return null;
	}

	public void setTransactionIsolation(int level) throws SQLException
	{
		StringBuffer buffer = new StringBuffer();
		// Maps levels to two-letter session codes: NONE, READ_COMMITTED and RL send "RL", and
		// REPEATABLE_READ and RR send "RR". READ_UNCOMMITTED, SERIALIZABLE and any unlisted value
		// throw before anything is sent.
		switch (level)
		{
		case Connection.TRANSACTION_NONE:
		case Connection.TRANSACTION_READ_COMMITTED:
		case TRANSACTION_SQLBASE_RL:
			buffer.append("RL");
			break;
		case Connection.TRANSACTION_REPEATABLE_READ:
		case TRANSACTION_SQLBASE_RR:
			buffer.append("RR");
			break;
		case TRANSACTION_SQLBASE_CS:
			buffer.append("CS");
			break;
		case TRANSACTION_SQLBASE_RO:
			buffer.append("RO");
			break;
		case Connection.TRANSACTION_READ_UNCOMMITTED:
		case 3:
		default:
			throw new SQLException("isolation level not supported");
		}

		try
		{
			this.funcret = this.Session.setIsolationLevel(buffer
					.toString());
		}
		catch (SqlbaseException e)
		{
			throw new SQLException(e.getMessage());
		}

		if (this.funcret > 0)
		{
			throw SQLException(this.funcret);
		}

		// Stored only after the server accepted the level, so a failure keeps the previous value.
		this.isolation = level;
	}

	public int getTransactionIsolation() throws SQLException
	{
		return this.isolation;
	}

	public void disableAutoClose() throws SQLException
	{
		throw new SQLException("feature not supported!");
	}

	public SQLWarning getWarnings() throws SQLException
	{
		return this.warnings;
	}

	public void clearWarnings() throws SQLException
	{
		this.warnings = null;
	}

	public final String getUser()
	{
		return this.user;
	}

	/**
	 * Called without new, as 'throw SQLException(code)'; builds an exception whose message is the
	 * text SqlbaseErrorMessages holds for the code.
	 */
	protected SQLException SQLException(short errorCode)
	{
		String text = SqlbaseErrorMessages.getErrorText(errorCode);
		return new SQLException(text);
	}

	public Statement createStatement(int resultSetType, int resultSetConcurrency)
			throws SQLException
	{
		if (this.metaData != null)
		{
			this.metaData.close();
		}

		// The requested type is recorded after the statement is built; createStatement() and
		// prepareCall(String) then reuse it.
		SqlbaseStatement statement = new SqlbaseStatement(this, Session, resultSetType, resultSetConcurrency);
		this.m_rsType = resultSetType;

		return statement;
	}

	public int getResultSetType()
	{
		return this.m_rsType;
	}

	public PreparedStatement prepareStatement(String sql, int resultSetType,
			int resultSetConcurrency) throws SQLException
	{
		if (this.metaData != null)
		{
			this.metaData.close();
		}
		// Same bind rewriting as internalPrepareStatement, but with an explicit type and
		// concurrency.
		String parsed = this.bindParser.parseString(sql);

		SqlbasePreparedStatement statement = new SqlbasePreparedStatement(
				this, Session, parsed, resultSetType, resultSetConcurrency, this.bindParser);

		this.m_rsType = resultSetType;

		return statement;
	}

	public CallableStatement prepareCall(String sql, int resultSetType,
			int resultSetConcurrency) throws SQLException
	{
		String error = null;
		int i = 0;

		CallableStatement statement = null;
		try
		{
			// Expects '{ call name(?, ...) }' with optional whitespace. Tracing "{call
			// proc(?,?)}": '{' is at 0, the keyword "call" ends at the space at 5, the name "proc"
			// stops at '(' at 10, and parseArgs counts 2 and leaves nextIndex at 15 on '}'.
			int pos = skipWhiteSpace(sql, i);
			char c = sql.charAt(pos);
			if (c != '{')
			{
				throw new SQLException("Missing '{'");
			}
			pos = skipWhiteSpace(sql, pos + 1);
			c = sql.charAt(pos);
			if (c == '?')
			{
				throw new SQLException(
						"Sqlbase procedures cannot return a value!");
			}

			// The keyword ends only at a space, tab or newline, so "{call(?)}" reads "call(?)}" as
			// one token and fails the keyword check.
			String keyword = getIdentifier(sql, " \t\n", pos);
			if (!keyword.equalsIgnoreCase("call"))
			{
				throw new SQLException("Call keyword is missing!");
			}

			i = this.nextIndex;

			pos = skipWhiteSpace(sql, i);

			String procedureName = getIdentifier(sql, " \t\n(}", pos);
			this.nextIndex = skipWhiteSpace(sql, this.nextIndex);
			// Without arguments, the name may be followed directly by '}'.
			if ((c = sql.charAt(this.nextIndex)) != '}')
			{
				if (parseArgs(sql))
				{
					this.nextIndex = skipWhiteSpace(sql, this.nextIndex);
					c = sql.charAt(this.nextIndex);
					if (c != '}')
					{
						error = "Missing '}'";
					}
				} else
				{
					// badChar is the character at which parseArgs stopped accepting input.
					error = "An unexpected character '" + this.badChar
							+ "' found.";
				}
			}

			if (error != null)
			{
				throw new SQLException(error);

			}

			if (this.metaData != null)
			{
				this.metaData.close();
			}
			statement = new SqlbaseCallableStatement(
					this, Session, procedureName, resultSetType, resultSetConcurrency,
					this.countBindVariables, this.bindParser);

		}
		catch (Exception e)
		{
			// Every failure is rewrapped with the "prepareCall(): " prefix. This includes the
			// SQLExceptions above and index errors from truncated input such as "{call proc",
			// where charAt reads past the end.
			throw new SQLException("prepareCall(): " + e.getMessage());
		}

		// Reached only on success, since any failure has already thrown.
		this.m_rsType = resultSetType;

		return statement;
	}

	public Map getTypeMap() throws SQLException
	{
		// Returns a new empty map on each call; setTypeMap rejects any map.
		return new HashMap();
	}

	public void setTypeMap(Map map) throws SQLException
	{
		throw new SQLException("Unsupported method");
	}

	public void setHoldability(int holdability) throws SQLException
	{
		throw new SQLException("Unsupported method");
	}

	public int getHoldability() throws SQLException
	{
		throw new SQLException("Unsupported method");
	}

	public Savepoint setSavepoint() throws SQLException
	{
		throw new SQLException("Unsupported method");
	}

	public Savepoint setSavepoint(String name) throws SQLException
	{
		throw new SQLException("Unsupported method");
	}

	public void releaseSavepoint(Savepoint savepoint) throws SQLException
	{
		throw new SQLException("Unsupported method");
	}

	public void rollback(Savepoint savepoint) throws SQLException
	{
		throw new SQLException("Unsupported method");
	}

	public String getCharacterset()
	{
		return this.CharacterSet;
	}

	public String getCollation()
	{
		return this.Collation;
	}

	public String getServerName()
	{
		return this.ServerName;
	}

	public Statement createStatement(int resultSetType, int resultSetConcurrency,
			int resultSetHoldability) throws SQLException
	{
		throw new SQLException("Unsupported method");
	}

	public PreparedStatement prepareStatement(String sql, int resultSetType,
			int resultSetConcurrency, int resultSetHoldability) throws SQLException
	{
		throw new SQLException("Unsupported method");
	}

	public CallableStatement prepareCall(String sql, int resultSetType,
			int resultSetConcurrency, int resultSetHoldability) throws SQLException
	{
		throw new SQLException("Unsupported method");
	}

	public PreparedStatement prepareStatement(String sql, int autoGeneratedKeys)
			throws SQLException
	{
		return prepareStatement(sql);
	}

	public PreparedStatement prepareStatement(String sql,
			int[] columnIndexes) throws SQLException
	{
		throw new SQLException("Unsupported method");
	}

	public PreparedStatement prepareStatement(String sql,
			String[] columnNames) throws SQLException
	{
		throw new SQLException("Unsupported method");
	}

	public short getInputMessageSize()
	{
		return Session.getInputMessageSize();
	}
	public short getOutputMessageSize()
	{
		return Session.getOutputMessageSize();
	}
	private int countBindVariables = 0;
	private char badChar;
	public static final String KEY_IMS = "IMS";
	public static final int KEY_IMS_ID = 1;
	public static final String KEY_OMS = "OMS";
	public static final int KEY_OMS_ID = 2;
	/**
	 * Maps upper-case attribute names to token ids; the constructor fills it and getTokenID reads
	 * it.
	 */
	Hashtable m_keyMap = new Hashtable();
	/**
	 * Result set type shared across calls: typed creation methods set it, and createStatement()
	 * and prepareCall(String) read it.
	 */
	private int m_rsType = ResultSet.TYPE_FORWARD_ONLY;

	private int getTokenID(String token)
	{
		int id = -1;
		// The token is trimmed and upper-cased, so " ims " finds KEY_IMS_ID; an unmapped name
		// yields -1, which matches no case in processParameters.
		String key = token.trim().toUpperCase();
		Integer value = (Integer) this.m_keyMap.get(key);
		if (value != null)
			id = value.intValue();

		return id;
	}

	// Applies the IMS/OMS message sizes from the connection attributes, which hold the URL's
	// ";IMS=4000;OMS=500" as well as the "ims" and "oms" connection properties. Unknown keys
	// match no case.
	private void processParameters(Properties connAttrs) throws SQLException
	{
		String key;

		for (Enumeration keys = connAttrs.propertyNames(); keys.hasMoreElements();)
		{
			key = (String) keys.nextElement();
			String value = connAttrs.getProperty(key);
			// Values are trimmed as well, so " 4000 " parses.
			value = value.trim();
			switch (getTokenID(key))
			{
			case KEY_IMS_ID:
				// A non-numeric value falls back to 2000, which is then skipped just like an
				// explicit 2000. Only values from 1 to 32000 other than 2000 are sent; for
				// example, IMS=4000 sets the input size to 4000. The short cast cannot overflow in
				// that range.
				int inputSize = 2000;
				try
				{
					inputSize = Integer.valueOf(value).intValue();
				}
				catch (NumberFormatException e)
				{
					inputSize = 2000;
				}

				if ((inputSize <= 0) || (inputSize > 32000) || (inputSize == 2000))
					break;
				Session.setInputMessageSize(Session.getSessionCursor(), (short) inputSize);

				break;
			case KEY_OMS_ID:
				int outputSize = 1000;
				try
				{
					outputSize = Integer.valueOf(value).intValue();
				}
				catch (NumberFormatException e)
				{
					outputSize = 1000;
				}
				// The size must exceed 36 bytes (8+24+4), so only values from 37 to 32000 other
				// than 1000 are sent. OMS=500 is applied, OMS=30 is ignored, and a non-numeric
				// value becomes 1000 and is ignored.
				if (outputSize - 8 - 24 - 4 > 0 && outputSize <= 32000 && outputSize != 1000)
				{
					Session.setOutputMessageSize(Session.getSessionCursor(), (short) outputSize);
				}
				continue;
			}
		}
	}

	public boolean isValid(int timeout) throws SQLException
	{
		throw new SQLException("Unsupported method");
	}

	public void abort(Executor executor) throws SQLException
	{
		throw new SQLException("Unsupported method");
	}

	public Clob createClob() throws SQLException
	{
		throw new SQLException("Unsupported method");
	}

	public Blob createBlob() throws SQLException
	{
		throw new SQLException("Unsupported method");
	}

	public NClob createNClob() throws SQLException
	{
		throw new SQLException("Unsupported method");
	}

	public SQLXML createSQLXML() throws SQLException
	{
		throw new SQLException("Unsupported method");
	}

	public void setClientInfo(Properties properties) throws SQLClientInfoException
	{
		throw new SQLClientInfoException("Unsupported method", null);
	}

	public void setClientInfo(String name, String value) throws SQLClientInfoException
	{
		throw new SQLClientInfoException("Unsupported method", null);
	}

	public Properties getClientInfo() throws SQLException
	{
		throw new SQLException("Unsupported method");
	}

	public String getClientInfo(String name) throws SQLException
	{
		throw new SQLException("Unsupported method");
	}

	public Array createArrayOf(String typeName, Object[] elements) throws SQLException
	{
		throw new SQLException("Unsupported method");
	}

	public Struct createStruct(String typeName, Object[] attributes) throws SQLException
	{
		throw new SQLException("Unsupported method");
	}

	public void setSchema(String schema) throws SQLException
	{
		throw new SQLException("Unsupported method");
	}

	public String getSchema() throws SQLException
	{
		throw new SQLException("Unsupported method");
	}

	public void setNetworkTimeout(Executor executor, int milliseconds) throws SQLException
	{
		throw new SQLException("Unsupported method");
	}

	public int getNetworkTimeout() throws SQLException
	{
		throw new SQLException("Unsupported method");
	}

	/**
	 * Unwraps only to a class or interface this connection already is; anything else throws.
	 */
	public <T> T unwrap(Class<T> iface) throws SQLException
	{
		if (iface.isInstance(this))
			return iface.cast(this);
		throw new SQLException("Unsupported method");
	}

	public boolean isWrapperFor(Class<?> iface) throws SQLException
	{
		return iface.isInstance(this);
	}
}
