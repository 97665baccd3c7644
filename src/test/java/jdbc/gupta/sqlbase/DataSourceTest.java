/*
 * Tests SqlbaseDataSource in four ways: plain connections from its host, port, database and
 * credentials; pooled connections whose close notifies listeners; a JNDI Reference round trip
 * through SqlbaseObjectFactory; and the ims and oms settings reaching the connection as input and
 * output message sizes. Each test uses count to confirm that a connection can run a query.
 */
package jdbc.gupta.sqlbase;

import static org.junit.jupiter.api.Assertions.*;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import javax.naming.Reference;
import javax.sql.ConnectionEvent;
import javax.sql.ConnectionEventListener;
import javax.sql.PooledConnection;
import org.junit.jupiter.api.Test;

class DataSourceTest extends StandInBase {
    /**
     * Each test builds its own data source, so the setters used in one test never reach another.
     */
    private static SqlbaseDataSource dataSource() {
        SqlbaseDataSource ds = new SqlbaseDataSource();
        ds.setHost("localhost");
        ds.setPort(port);
        ds.setDatabaseName("DB");
        ds.setUser("SYSADM");
        ds.setPassword("SYSADM");
        return ds;
    }

    /**
     * COUNT(*) over SYSTEM_RANGE(1, 3) counts the rows 1, 2 and 3, so a working connection returns
     * 3. The statement is left open.
     */
    private static int count(Connection c) throws SQLException {
        ResultSet rs = c.createStatement().executeQuery("SELECT COUNT(*) FROM SYSTEM_RANGE(1, 3)");
        assertTrue(rs.next());
        return rs.getInt(1);
    }

    @Test
    void plainConnections() throws Exception {
        SqlbaseDataSource ds = dataSource();
        try (Connection c = ds.getConnection()) {
            assertEquals(3, count(c));
        }
        ds.setPassword("WRONG");
        // The explicit user and password override the stored WRONG one for this call only; the
        // no-argument getConnection after it still uses WRONG and must throw.
        try (Connection c = ds.getConnection("SYSADM", "SYSADM")) {
            assertEquals(3, count(c));
        }
        assertThrows(SQLException.class, ds::getConnection);

        // without a port the URL's default port applies: a port "null" would throw
        // NumberFormatException, and a refused socket names the port tried
        SqlbaseDataSource fresh = new SqlbaseDataSource();
        fresh.setHost("localhost");
        fresh.setDatabaseName("DB");
        try (Connection c = fresh.getConnection()) {
            // a server listens on the default port
        } catch (SQLException e) {
            // The test fails only when the message reports a connect failure without naming :2155;
            // any other SQLException, such as a refused login from a server found there, passes.
            assertTrue(e.getMessage().contains(":2155") || !e.getMessage().contains("failure to connect"), e.getMessage());
        }
    }

    @Test
    void pooledConnectionsTellTheirListeners() throws Exception {
        SqlbaseDataSource ds = dataSource();
        // Both getPooledConnection overloads go through the same checks.
        for (PooledConnection pooled : new PooledConnection[] { ds.getPooledConnection(),
                ds.getPooledConnection("SYSADM", "SYSADM") }) {
            assertInstanceOf(SqlbasePooledConnection.class, pooled);
            List<ConnectionEvent> closed = new ArrayList<>();
            pooled.addConnectionEventListener(new ConnectionEventListener() {
                public void connectionClosed(ConnectionEvent event) {
                    closed.add(event);
                }

                public void connectionErrorOccurred(ConnectionEvent event) {
                }
            });
            Connection c = pooled.getConnection();
            assertEquals(3, count(c));
            // Closing the wrapper must close the connection it handed out and fire one
            // connectionClosed whose source is the wrapper.
            pooled.close();
            assertTrue(c.isClosed());
            assertEquals(1, closed.size());
            assertSame(pooled, closed.get(0).getSource());
        }
    }

    @Test
    void referenceRoundTrip() throws Exception {
        SqlbaseDataSource ds = dataSource();
        // These values differ from what dataSource() sets, so reading them back shows they
        // travelled in the Reference.
        ds.setIms(4000);
        ds.setOms(500);
        ds.setCollation("ci");
        Reference ref = ds.getReference();
        // Only the Reference is passed, with name, context and environment all null, so every
        // value read back must come from ref.
        SqlbaseDataSource back = (SqlbaseDataSource) new SqlbaseObjectFactory().getObjectInstance(ref, null, null, null);
        assertEquals(4000, back.getIms());
        assertEquals(500, back.getOms());
        assertEquals("localhost", back.getHost());
        assertEquals(port, back.getPort());
        assertEquals("DB", back.getDatabaseName());
        assertEquals("ci", back.getCollation());
        try (Connection c = back.getConnection()) {
            assertEquals(3, count(c));
        }
    }

    @Test
    void messageSizesReachTheSession() throws Exception {
        SqlbaseDataSource ds = dataSource();
        ds.setIms(4000);
        ds.setOms(500);
        try (SqlbaseConnection c = (SqlbaseConnection) ds.getConnection()) {
            assertEquals(4000, c.getInputMessageSize());
            assertEquals(500, c.getOutputMessageSize());
        }
        Properties p = new Properties();
        p.setProperty("user", "SYSADM");
        p.setProperty("password", "SYSADM");
        p.setProperty("ims", "8000");
        // Only ims is given here, so the test expects the output size to fall back to 1000.
        try (SqlbaseConnection c = (SqlbaseConnection) DriverManager.getConnection(url(), p)) {
            assertEquals(8000, c.getInputMessageSize());
            assertEquals(1000, c.getOutputMessageSize());
        }
    }
}
