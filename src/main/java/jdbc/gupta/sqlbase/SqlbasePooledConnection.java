/*
 * Hands out one physical Connection and keeps a raw Vector of listeners for each event kind.
 * getConnection returns the same object on every call until close runs. close clears the reference
 * first and then sends connectionClosed, with this wrapper as the event source, to each registered
 * ConnectionEventListener in the order they were added.
 */
package jdbc.gupta.sqlbase;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Vector;

import javax.sql.ConnectionEvent;
import javax.sql.ConnectionEventListener;
import javax.sql.PooledConnection;
import javax.sql.StatementEventListener;

/**
 * Wraps one physical connection; getConnection hands that connection out and close closes it and
 * tells the connection-event listeners. Statement events are never fired.
 */
public class SqlbasePooledConnection implements PooledConnection {

	/**
	 * Null once closed; both getConnection and close test it to recognise a closed wrapper.
	 */
	private Connection connection;
	/**
	 * The Vectors are raw, so elements are cast back to ConnectionEventListener when an event is
	 * sent.
	 */
	private Vector connectionListeners = new Vector();
	private Vector statementListeners = new Vector();

	public SqlbasePooledConnection(Connection conn) {
		connection = conn;
	}

	public Connection getConnection() throws SQLException {
		if (connection == null)
			throw new SQLException("Pooled connection is closed");
		// The caller gets the physical connection itself; closing it directly skips close here,
		// and no listener hears of it.
		return connection;
	}

	public void close() throws SQLException {
		// A second close returns here, so listeners hear connectionClosed at most once.
		if (connection == null)
			return;
		// If this throws, the reference stays set and no listener is told, so close can be called
		// again.
		connection.close();
		connection = null;
		ConnectionEvent event = new ConnectionEvent(this);
		for (int i = 0; i < connectionListeners.size(); i++)
			((ConnectionEventListener) connectionListeners.elementAt(i)).connectionClosed(event);
	}

	public void addConnectionEventListener(ConnectionEventListener listener) {
		connectionListeners.addElement(listener);
	}

	public void removeConnectionEventListener(ConnectionEventListener listener) {
		connectionListeners.removeElement(listener);
	}

	public void addStatementEventListener(StatementEventListener listener) {
		statementListeners.addElement(listener);
	}

	public void removeStatementEventListener(StatementEventListener listener) {
		statementListeners.removeElement(listener);
	}
}
