/*
 * Registers one instance with DriverManager when the class loads and opens connections from
 * jdbc:sqlbase: URLs. connect copies the caller's properties and lets parseURL split the URL into
 * host, port, database and extra attributes. It then fills in a default character set, checks the
 * port and hands everything to a new SqlbaseConnection. getPropertyInfo runs the same parse to
 * report ten known properties. The static SetCountry methods share one lazily created
 * SqlbaseClientCodePage, each feeding it directives under its own bit mask, and getCodePage
 * returns that code page to other code.
 */
package jdbc.gupta.sqlbase;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.util.Properties;
import java.util.StringTokenizer;
import java.sql.SQLFeatureNotSupportedException;
import java.util.logging.Logger;

/**
 * CharacterSet, Collation and ServerName are static, so each connect overwrites them for every
 * connection in the JVM; a connection keeps its own copies from its connect attributes.
 */
public class SqlbaseDriver implements Driver {
	
	/**
	 * Created by the first SetCountry call and reused by all later ones; null until then.
	 */
	private static SqlbaseClientCodePage Cltcpg;
	public static String CharacterSet; 
	public static String Collation;
	public static String ServerName; 
	
	/**
	 * Each mask is a distinct single bit, from 1 to 64, one per SetCountry method.
	 */
	public static byte CDCAPUN = 1;
	public static byte CDCAIDE = 2;
	public static byte CDCA1DB = 4;
	public static byte CDCA2DB = 8;
	public static byte CDCAALP = 16;
	public static byte CDCANUM = 32;
	public static byte CDCAWHI = 64;

	static {
		try {
			// Loading the class registers one instance; later instances, such as a DataSource's,
			// are not registered.
			DriverManager.registerDriver(new SqlbaseDriver());
	} catch (SQLException e) {
			// A registration failure is only printed, and the class still loads.
			e.printStackTrace();
		}
	}

	public SqlbaseDriver() throws SQLException{
	}
	
	public static void setTraceLevel(int traceLevel) {
		SqlbaseDebug.setTraceLevel(traceLevel);
	}

	public static int getTraceLevel() {
		return SqlbaseDebug.getTraceLevel();
	}

	public Connection connect(String connectionURL, Properties connectionProperties)
			throws SQLException {
		// A copy of the caller's Properties gets the URL-derived keys and the character set, so a
		// later connect with the same Properties takes none of this URL's attributes.
		Properties connAttrs = (connectionProperties == null) ? new Properties() : (Properties) connectionProperties.clone();
		// URL attributes and the URL's host, port and database overwrite same-named entries in the
		// copy, so the URL wins over the caller's properties.
		connAttrs = parseURL(connectionURL, connAttrs);
		String user = connAttrs.getProperty(USER);
		String password = connAttrs.getProperty(PASSWORD);
		String host = connAttrs.getProperty(HOST);
		String databaseName = connAttrs.getProperty(DATABASE);
		String portStr = connAttrs.getProperty(PORT);
		// These are static fields written through this. When the caller supplies no character set,
		// CharacterSet is null until the fallback below sets it.
		this.CharacterSet = connAttrs.getProperty(CHARACTERSET);
		this.Collation = connAttrs.getProperty(COLLATION);
		this.ServerName = connAttrs.getProperty(SERVERNAME);

		// fall back to the platform default encoding
		if(connAttrs.getProperty(CHARACTERSET) == null) {
			OutputStreamWriter out;
			try {
				out = new OutputStreamWriter(new ByteArrayOutputStream());
				// The writer's encoding name is stored both in the static field and in the
				// attributes the connection receives.
				CharacterSet = out.getEncoding();
				connAttrs.setProperty(CHARACTERSET, out.getEncoding());
				out.close();
			} catch (java.io.IOException e) {
			}
		}
		
		// A port that is non-numeric or empty, for example "host:" in the URL, is an invalid URL.
		int port;
		try {
			// portStr is never null here, because parseURL always sets PORT and defaults it to
			// 2155; a URL such as "db@srv:abc" fails at this parse.
			port = Integer.parseInt(portStr);
		} catch (NumberFormatException e) {
			throw new SQLException("Invalid connection url.");
		}
		(new SqlbaseErrorMessages()).start();
		// The connection receives the original URL, this driver and the completed copy of the
		// attributes.
		return new SqlbaseConnection(user,password,host,databaseName,port,connectionURL,this,connAttrs);
	}
	
	/**
	 * Checks only the prefix. A URL such as "jdbc:sqlbase:x" is accepted here and rejected later
	 * by parseURL, because it has neither "//" nor "@".
	 */
	public boolean acceptsURL(String urlstring) throws SQLException {
		if(urlstring.startsWith(URLPrefix))
			return true;
		return false;
	}

	private static Properties parseURL(String urlstring, Properties connAttrs)
			   throws SQLException {
		String host,databaseName,portStr,urlAttributes;

		urlAttributes = null;
		// Default port used when the URL names none.
		portStr = "2155";

		if(urlstring == null ||
					urlstring.startsWith(URLPrefix) == false) {
			throw new SQLException("Invalid connection url.");
		}

		urlstring = urlstring.substring(URLPrefix.length());
		boolean startsWithSlashes = urlstring.startsWith("//");
		if (startsWithSlashes) {
			int j;

			// The search starts after the two slashes, and everything past this slash, including
			// any further slashes, forms the database part.
			j = urlstring.indexOf('/', 2);
			if (j == -1)
				throw new SQLException("Invalid connect url. Either server or database name is missing.");
			host = urlstring.substring(2, j);
			databaseName = urlstring.substring(j + 1);
			//see if there are other connector attributes
			if ((j = databaseName.indexOf(';')) != -1) {
				urlAttributes = databaseName.substring(j + 1);
				databaseName = databaseName.substring(0, j);
			}

			//see if a port number is specified
			if ((j = host.indexOf(':')) != -1) {
				portStr = host.substring(j + 1);
				host = host.substring(0, j);
			}
		}
		else {
			int j = urlstring.indexOf('@');
			if (j == -1)
				throw new SQLException("Invalid connection url.");

			// In this form the database comes first: "island@srv:2160;oms=2000" gives database
			// "island", host "srv", port "2160" and attribute oms=2000.
			databaseName = urlstring.substring(0, j);
			host = urlstring.substring(j + 1);
			//see if there are other connector attributes

			if ((j = host.indexOf(';')) != -1) {
				urlAttributes = host.substring(j + 1);
				host = host.substring(0, j);
			}

			//see if a port number is specified
			if ((j = host.indexOf(':')) != -1) {
				portStr = host.substring(j + 1);
				host = host.substring(0, j);
			}
		}

		//parse the connector attributes
		if (urlAttributes != null) {
			// StringTokenizer skips empty tokens, so ";;" adds nothing. Names are lowercased to
			// match the constant keys while values keep their case, and a name without "=" gets an
			// empty value; "IMS=4000" thus sets "ims".
			StringTokenizer st = new StringTokenizer(urlAttributes, ";");
			while (st.hasMoreTokens()) {
				String pair = st.nextToken();
				String name;
				String value;
				int j;
				if ((j = pair.indexOf('=')) != -1) {
					name = (pair.substring(0, j)).toLowerCase();
					value = pair.substring(j + 1);
				} else {
					name = pair.toLowerCase();
					value = "";
				}
				connAttrs.setProperty(name, value);
			}
		}

		// Written after the attributes, so a ";host=x" attribute is overwritten by the host in the
		// URL.
		connAttrs.setProperty(HOST, host);
		connAttrs.setProperty(PORT, portStr);
		connAttrs.setProperty(DATABASE, databaseName);
		return connAttrs;
	 }

	public DriverPropertyInfo[] getPropertyInfo(String urlstring, Properties connAttrs)
					 throws SQLException {
		// Works on a copy so the caller's properties stay unchanged; an invalid URL throws here
		// just as it does in connect.
		connAttrs = (connAttrs == null) ? new Properties() : (Properties) connAttrs.clone();
		connAttrs = parseURL(urlstring, connAttrs);
		// Sized for exactly the ten entries below; each entry reports the value found after
		// parsing, or null.
		DriverPropertyInfo[] dpis = new DriverPropertyInfo[10];
		int itemCount = 0;
		String property;
		String description;
		DriverPropertyInfo dpi;
		boolean isMandatory;

		// Host, port and database always have values here because parseURL sets them; the other
		// seven come only from the caller or from URL attributes.
		property = HOST;
		description = "The database server hostname.";
		isMandatory = true;
		dpi = new DriverPropertyInfo(property, connAttrs.containsKey(property) ?
															connAttrs.getProperty(property) : null);
		dpi.description = description;
		dpi.required = isMandatory;
		dpis[itemCount++] = dpi;

		property = PORT;
		description = "The database server port number.";
		isMandatory = true;
		dpi = new DriverPropertyInfo(property, connAttrs.containsKey(property) ?
								connAttrs.getProperty(property) : null);
		dpi.description = description;
		dpi.required = isMandatory;
		dpis[itemCount++] = dpi;

		property = DATABASE;
		description = "The database name.";
		isMandatory = true;
		dpi = new DriverPropertyInfo(property, connAttrs.containsKey(property) ?
								connAttrs.getProperty(property) : null);
		dpi.description = description;
		dpi.required = isMandatory;
		dpis[itemCount++] = dpi;

		property = USER;
		description = "The database user.";
		isMandatory = true;
		dpi = new DriverPropertyInfo(property, connAttrs.containsKey(property) ?
								connAttrs.getProperty(property) : null);
		dpi.description = description;
		dpi.required = isMandatory;
		dpis[itemCount++] = dpi;

		property = PASSWORD;
		description = "The database password.";
		isMandatory = true;
		dpi = new DriverPropertyInfo(property, connAttrs.containsKey(property) ?
								connAttrs.getProperty(property) : null);
		dpi.description = description;
		dpi.required = isMandatory;
		dpis[itemCount++] = dpi;

		property = SERVERNAME;
		description = "The database server instance.";
		isMandatory = false;
		dpi = new DriverPropertyInfo(property, connAttrs.containsKey(property) ?
								connAttrs.getProperty(property) : null);
		dpi.description = description;
		dpi.required = isMandatory;
		dpis[itemCount++] = dpi;

		property = CHARACTERSET;
		description = "The connection character set.";
		isMandatory = false;
		dpi = new DriverPropertyInfo(property, connAttrs.containsKey(property) ?
								connAttrs.getProperty(property) : null);
		dpi.description = description;
		dpi.required = isMandatory;
		dpis[itemCount++] = dpi;

		property = COLLATION;
		description = "The connection collation.";
		isMandatory = false;
		dpi = new DriverPropertyInfo(property, connAttrs.containsKey(property) ?
								connAttrs.getProperty(property) : null);
		dpi.description = description;
		dpi.required = isMandatory;
		dpis[itemCount++] = dpi;

		property = IMS;
		description = "The maximum input message size. (Default:2000 and Maximum:32000)";
		isMandatory = false;
		dpi = new DriverPropertyInfo(property, connAttrs.containsKey(property) ?
								connAttrs.getProperty(property) : null);
		dpi.description = description;
		dpi.required = isMandatory;
		dpis[itemCount++] = dpi;

		property = OMS;
		description = "The maximum output message size. (Default:1000 and Maximum:32000)";
		isMandatory = false;
		dpi = new DriverPropertyInfo(property, connAttrs.containsKey(property) ?
								connAttrs.getProperty(property) : null);
		dpi.description = description;
		dpi.required = isMandatory;
		dpis[itemCount++] = dpi;

		return dpis;
	}

	/**
	 * The version numbers come from constants on SqlbaseDatabaseMetaData.
	 */
	public int getMajorVersion() {
		return SqlbaseDatabaseMetaData.driverMajorVersion;
	}

	public int getMinorVersion() {
		return SqlbaseDatabaseMetaData.driverMinorVersion;
	}

	public boolean jdbcCompliant() {
		return false;
	}
	
	/**
	 * Returns rc, which stays 0; a parse failure is reported only as the SQLException. The other
	 * SetCountry methods follow the same steps with their own mask and message.
	 */
	public static int SetCountryAlpha(String directives) throws java.sql.SQLException {
		byte mask = CDCAALP;
		
		int rc = 0;
		
		if(Cltcpg == null) {
			Cltcpg = new SqlbaseClientCodePage();
		}
		
		try {
			Cltcpg.setupCodePage(directives,mask);
		} catch (IOException e) {
			throw new SQLException("Unable to Parse Country Directives: #alpha");
		} 
		
		return rc;
	}

	public static void SetCountryNumeric(String directives) throws java.sql.SQLException {
		byte mask = CDCANUM;
		
		if(Cltcpg == null) {
			Cltcpg = new SqlbaseClientCodePage();
		}
		
		try {
			Cltcpg.setupCodePage(directives,mask);
		} catch (IOException e) {
			throw new SQLException("Unable to Parse Country Directives:  #numeric");
		} 
	}

	public static void SetCountryWhiteSpace(String directives) throws java.sql.SQLException {
		byte mask = CDCAWHI;
		
		if(Cltcpg == null) {
			Cltcpg = new SqlbaseClientCodePage();
		}
		
		try {
			Cltcpg.setupCodePage(directives,mask);
		} catch (IOException e) {
			throw new SQLException("Unable to Parse Country Directives: #whitespace ");
		} 
	}

	public static int SetCountryFirstByte(String directives) throws java.sql.SQLException {
		byte mask = CDCA1DB;
		int rc = 0;
		
		if(Cltcpg == null) {
			Cltcpg = new SqlbaseClientCodePage();
		}
		
		try {
			Cltcpg.setupCodePage(directives,mask);
		} catch (IOException e) {
			throw new SQLException("Unable to Parse Country Directives: #firstbyte");
		} 
		
		return rc;
	}

	public static void SetCountrySecondByte(String directives) throws java.sql.SQLException {
		byte mask = CDCA2DB;
	
		if(Cltcpg == null) {
			Cltcpg = new SqlbaseClientCodePage();
		}
		
		try {
			Cltcpg.setupCodePage(directives,mask);
		} catch (IOException e) {
			throw new SQLException("Unable to Parse Country Directives: #secondbyte");
		} 

	}

	public static void SetCountryPunctuation(String directives) throws java.sql.SQLException {
		byte mask = CDCAPUN;

		
		if(Cltcpg == null) {
			Cltcpg = new SqlbaseClientCodePage();
		}
		
		try {
			Cltcpg.setupCodePage(directives,mask);
		} catch (IOException e) {
			throw new SQLException("Unable to Parse Country Directives: #punctuation");
		} 

	}

	public static void SetCountryIdentifier(String directives) throws java.sql.SQLException {
		byte mask = CDCAIDE;

		
		if(Cltcpg == null) {
			Cltcpg = new SqlbaseClientCodePage();

		}
		
		try {
			Cltcpg.setupCodePage(directives,mask);
		} catch (IOException e) {
			throw new SQLException("Unable to Parse Country Directives: #identifier");
		} 

	}

	/**
	 * Returns null until one of the SetCountry methods has created the code page.
	 */
	public static SqlbaseClientCodePage getCodePage() {
		if(Cltcpg != null)
			return Cltcpg; 
	     else 
	    	 return null;	
	}

	/**
		Protocol attribute names.
	*/
	final static String URLPrefix = "jdbc:sqlbase:";
	/**
	 * Lowercase keys used both in connection properties and, after lowercasing, in URL attributes;
	 * SqlbaseDataSource writes its properties under the same names.
	 */
	final static String USER = "user";
	final static String PASSWORD = "password";
	final static String HOST = "host";
	final static String SERVERNAME = "servername";
	final static String PORT = "port";
	final static String DATABASE = "database";
	final static String CHARACTERSET = "characterset";
	final static String COLLATION = "collation";
	final static String IMS = "ims";
	final static String OMS = "oms";

	/**
	 * Always throws; no java.util.logging logger is provided.
	 */
	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException("Unsupported method");
	}
}
