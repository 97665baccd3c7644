package jdbc.gupta.sqlbase;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.SQLException;

import javax.naming.NamingException;
import javax.naming.Reference;
import javax.naming.Referenceable;
import javax.naming.StringRefAddr;
import javax.sql.ConnectionPoolDataSource;
import javax.sql.DataSource;
import java.io.PrintWriter;
import java.sql.SQLFeatureNotSupportedException;
import java.util.logging.Logger;

public class SqlbaseDataSource
    implements DataSource, ConnectionPoolDataSource, Referenceable, Serializable {
    private static final long serialVersionUID = 2221920175938912435L;
    private String dataSourceName;
    private String description;
    private String user;
    private String password;
    private String host;
    /**
     * Kept as text, where null means no port was set, so the URL leaves it out and the driver's
     * URL parse falls back to its default of 2155.
     */
    private String port;
    private String databaseName;
    /**
     * Separate from host: setServerName writes host, while this field is sent as the "servername"
     * property.
     */
    private String servername;
    private String characterset;
    private String collation;
    /**
     * -1 marks an unset buffer size; only other values are passed on as "ims" or "oms" properties
     * and reference addresses.
     */
    private int inputMessageBufferSize = -1;
    private int outputMessageBufferSize = -1;
    /**
     * These names match the address names that getReference writes for the same settings.
     */
    static final String DESCRIPTION = "description";
    static final String DATA_SOURCE_NAME = "dataSourceName";
    static final String DATABASENAME = "databaseName";
    static final String SERVER_NAME = "serverName";
    static final String PORT_NUMBER = "portNumber";

    /**
     * Each call builds a fresh URL, property set and driver instance, so setters called between
     * calls take effect on the next connection.
     */
    public Connection getConnection() throws SQLException {
        String url = getConnectionURL();
        java.util.Properties p = getConnectionProperties();
        Driver driver = new SqlbaseDriver();
        return driver.connect(url, p);
    }

    public Connection getConnection(String username, String password) throws SQLException {
        String url = getConnectionURL();
        java.util.Properties p = getConnectionProperties();
        Driver driver = new SqlbaseDriver();
        // These are set after the stored properties are copied in, so the arguments replace any
        // user and password held by the data source.
        p.setProperty("user", username);
        p.setProperty("password", password);
        return driver.connect(url, p);
    }

    private String getConnectionURL() {
        StringBuffer Url = new StringBuffer();
        Url.append("jdbc:sqlbase:");
        Url.append("//");
        Url.append(host);
        // without a port the URL's default port applies
        if (port != null) {
            Url.append(':');
            Url.append(port);
        }
        Url.append('/');
        Url.append(databaseName);
        return Url.toString();
    }

    /**
     * Keys are the lowercase attribute names the driver reads, and a value is added only when it
     * is non-null (or, for buffer sizes, not -1), so setIms(4000) yields "ims"="4000". Host, port
     * and database also appear in the URL, and the driver's URL parse writes those three entries
     * again over these ones.
     */
    private java.util.Properties getConnectionProperties() {
        java.util.Properties p = new java.util.Properties();
        if (host != null)
            p.setProperty("host", host);
        if (port != null)
            p.setProperty("port", port);
        if (databaseName != null)
            p.setProperty("database", databaseName);
        if (user != null)
            p.setProperty("user", user);
        if (password != null)
            p.setProperty("password", password);
        if (characterset != null)
            p.setProperty("characterset", characterset);
        if (collation != null)
            p.setProperty("collation", collation);
        if (servername != null)
            p.setProperty("servername", servername);
        if (inputMessageBufferSize != -1)
            p.setProperty("ims", Integer.toString(inputMessageBufferSize));
        if (outputMessageBufferSize != -1)
            p.setProperty("oms", Integer.toString(outputMessageBufferSize));
        return p;
    }

    /**
     * These four methods read or change DriverManager's global settings, so a call on one data
     * source affects every driver and data source in the JVM.
     */
    public java.io.PrintWriter getLogWriter() throws SQLException {
        return DriverManager.getLogWriter();
    }

    public int getLoginTimeout() throws SQLException {
        return DriverManager.getLoginTimeout();
    }

    public void setLogWriter(java.io.PrintWriter out) throws SQLException {
        DriverManager.setLogWriter(out);
    }

    public void setLoginTimeout(int seconds) throws SQLException {
        DriverManager.setLoginTimeout(seconds);
    }

    /**
     * The physical connection is opened here, before the pooled wrapper exists, so connection
     * errors come out of this call.
     */
    public javax.sql.PooledConnection getPooledConnection() throws SQLException {
        Connection conn = getConnection();
        return new SqlbasePooledConnection(conn);
    }

    public javax.sql.PooledConnection getPooledConnection(String user, String password)
        throws SQLException {
        Connection conn = getConnection(user, password);
        return new SqlbasePooledConnection(conn);
    }

    public String getDatabaseName() {
        return databaseName;
    }

    public void setDatabaseName(String dbname) {
        databaseName = dbname;
    }
    /**
     * Alias of getDatabaseName/setDatabaseName over the same field.
     */
    public String getDatabase() {
    	return databaseName;
    }
    public void setDatabase(String dbname) {
    	databaseName = dbname;
    }
    public String getDataSourceName() {
        return dataSourceName;
    }

    public void setDataSourceName(String dsn) {
        dataSourceName = dsn;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String desc) {
        description = desc;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Returns 0 when no port is set. getPort and getPortNumber read and write the same text field,
     * and setPort(0) stores "0", which the URL then carries as ":0".
     */
    public int getPortNumber() {
		if(port == null) return 0;
    	return Integer.parseInt(port);
    }

    public void setPortNumber(int portnumber) {
      port = String.valueOf(portnumber);
    }

    public int getPort() {
		if(port == null) return 0;
        return Integer.parseInt(port);
    }

    public void setPort(int portnumber) {
        port = String.valueOf(portnumber);
    }
    
    // The server name is an alias for the host.
    public String getServerName() {
        return host;
    }

    public void setServerName(String servername) {
    	host = servername;
    }

    /**
     * Unlike getServerName, this reads its own field, which is sent to the driver as the
     * "servername" property.
     */
    public String getServername() {
        return servername;
    }

    public void setServername(String servername) {
        this.servername = servername;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String username) {
        user = username;
    }

    public String getCharacterset() {
        return characterset;
    }

    public void setCharacterset(String chset) {
        characterset = chset;
    }

    public String getCollation() {
        return collation;
    }

    public void setCollation(String clname) {
        collation = clname;
    }

    /**
     * Returns -1 while the input buffer size is unset.
     */
    public int getIms() {
        return inputMessageBufferSize;
    }

    public void setIms(int ims) {
        inputMessageBufferSize = ims;
    }

    public int getOms() {
        return outputMessageBufferSize;
    }

    public void setOms(int oms) {
        outputMessageBufferSize = oms;
    }

    /**
     * Each non-null setting becomes a string address. Host, databaseName and port are each written
     * under two names so that either spelling can be read back; a port of "2155" gives both a
     * "port" and a "portNumber" address. The stored password is included when it is set.
     */
    public Reference getReference() throws NamingException {
        Reference ref =
		new Reference(getClass().getName(), "jdbc.gupta.sqlbase.SqlbaseObjectFactory", null);
        if (user != null) {
            ref.add(new StringRefAddr("user", user));
        }
        if (password != null) {
            ref.add(new StringRefAddr("password", password));
        }
        if (dataSourceName != null) {
            ref.add(new StringRefAddr("dataSourceName", dataSourceName));
        }
        if (host != null) {
            ref.add(new StringRefAddr("serverName", host));
            ref.add(new StringRefAddr("host", host));
        }
        if (description != null) {
            ref.add(new StringRefAddr("description", description));
        }
        if (databaseName != null) {
            ref.add(new StringRefAddr("database", databaseName));
            ref.add(new StringRefAddr("databaseName", databaseName));
        }
        if (servername != null) {
            ref.add(new StringRefAddr("servername", servername));
        }
        if (collation != null) {
            ref.add(new StringRefAddr("collation", collation));
        }
        if (characterset != null) {
            ref.add(new StringRefAddr("characterset", characterset));
        }
        if (port != null) {
            ref.add(new StringRefAddr("port", port));
            ref.add(new StringRefAddr("portNumber", port));
        }
        if (inputMessageBufferSize != -1) {
            ref.add(new StringRefAddr("ims", Integer.toString(inputMessageBufferSize)));
        }
        if (outputMessageBufferSize != -1) {
            ref.add(new StringRefAddr("oms", Integer.toString(outputMessageBufferSize)));
        }
        return ref;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException("Unsupported method");
    }

    /**
     * Returns this object when it implements iface, which matches isWrapperFor; any other
     * interface gets a SQLException.
     */
    public <T> T unwrap(Class<T> iface) throws SQLException {
        if (iface.isInstance(this))
            return iface.cast(this);
        throw new SQLException("Unsupported method");
    }

    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        return iface.isInstance(this);
    }
}
