package standin;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A small stand-in server for tests, not the real database server. It speaks the driver's wire
 * protocol (package jdbc.gupta.sqlbase) on a loopback port and hands the SQL to an embedded H2
 * database: one in-memory H2 database per database name, kept while the stand-in runs, and one H2
 * connection per client connection, working in a schema named after the user.
 */
public class StandInServer implements AutoCloseable {
    private static final AtomicInteger INSTANCES = new AtomicInteger();

    // the driver's catalog tables: views over H2's own catalog, without H2's INFORMATION_SCHEMA
    private static final String[] CATALOG = {
        "CREATE SCHEMA SYSADM",
        "CREATE ALIAS SYSADM.DESCRIBE_COLUMN FOR \"standin.Column.describe\"",
        "CREATE VIEW SYSADM.SYSTABLES AS SELECT TABLE_NAME NAME, TABLE_SCHEMA CREATOR,"
            + " CASE TABLE_TYPE WHEN 'VIEW' THEN 'V' ELSE 'T' END TYPE, REMARKS"
            + " FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA <> 'INFORMATION_SCHEMA'",
        "CREATE VIEW SYSADM.SYSCOLUMNS AS SELECT NAME, TBNAME, TBCREATOR, COLNO, D[1] COLTYPE, D[2] LENGTH,"
            + " D[3] SCALE, NULLS, REMARKS FROM (SELECT COLUMN_NAME NAME, TABLE_NAME TBNAME, TABLE_SCHEMA TBCREATOR,"
            + " ORDINAL_POSITION COLNO, SYSADM.DESCRIBE_COLUMN(TABLE_SCHEMA, TABLE_NAME, COLUMN_NAME) D,"
            + " CASE IS_NULLABLE WHEN 'YES' THEN 'Y' ELSE 'N' END NULLS, REMARKS"
            + " FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_SCHEMA <> 'INFORMATION_SCHEMA')",
        "CREATE VIEW SYSADM.SYSPKCONSTRAINTS AS SELECT K.TABLE_NAME NAME, K.TABLE_SCHEMA CREATOR,"
            + " K.COLUMN_NAME COLNAME, K.ORDINAL_POSITION PKCOLSEQNUM FROM INFORMATION_SCHEMA.TABLE_CONSTRAINTS C"
            + " JOIN INFORMATION_SCHEMA.KEY_COLUMN_USAGE K ON K.CONSTRAINT_SCHEMA = C.CONSTRAINT_SCHEMA"
            + " AND K.CONSTRAINT_NAME = C.CONSTRAINT_NAME WHERE C.CONSTRAINT_TYPE = 'PRIMARY KEY'"
    };

    final String user;
    final String password;
    private final int port;
    // H2 in-memory databases are JVM-wide, so each stand-in gets its own names
    private final String prefix = "jdbc:h2:mem:standin" + INSTANCES.incrementAndGet() + "_";
    private final Map<String, Connection> databases = new HashMap<>();
    private final Map<String, Map<String, String>> storedCommands = new ConcurrentHashMap<>();
    private final Set<Socket> clients = ConcurrentHashMap.newKeySet();
    private ServerSocket listener;

    public StandInServer(int port, String user, String password) {
        this.port = port;
        this.user = user;
        this.password = password;
    }

    /** Listens on the loopback address; port 0 lets the system pick. Returns the bound port. */
    public int start() throws IOException {
        listener = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(this::accept, "stand-in " + listener.getLocalPort());
        acceptor.setDaemon(true);
        acceptor.start();
        return listener.getLocalPort();
    }

    private void accept() {
        while (!listener.isClosed()) {
            try {
                Socket client = listener.accept();
                clients.add(client);
                Thread t = new Thread(() -> {
                    new Session(this, client).run();
                    clients.remove(client);
                }, "stand-in client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                // closed
            }
        }
    }

    /** A new H2 connection to the database of this name; the first one creates the database. */
    synchronized Connection open(String database) throws SQLException {
        String url = prefix + database.toUpperCase(Locale.ROOT);
        if (!databases.containsKey(url)) {
            // this connection keeps the in-memory database alive until close()
            Connection keep = DriverManager.getConnection(url, "SA", "");
            try (Statement s = keep.createStatement()) {
                for (String ddl : CATALOG) {
                    s.execute(ddl);
                }
            }
            databases.put(url, keep);
        }
        return DriverManager.getConnection(url, "SA", "");
    }

    /** The commands kept by STORE name text in this database, by upper-case name, shared by its connections. */
    Map<String, String> storedCommands(String database) {
        return storedCommands.computeIfAbsent(database.toUpperCase(Locale.ROOT), k -> new ConcurrentHashMap<>());
    }

    @Override
    public synchronized void close() {
        try {
            if (listener != null) {
                listener.close();
            }
        } catch (IOException e) {
            // already closed
        }
        for (Socket s : clients) {
            try {
                s.close();
            } catch (IOException e) {
                // already closed
            }
        }
        for (Connection c : databases.values()) {
            try {
                c.close();
            } catch (SQLException e) {
                // already closed
            }
        }
        databases.clear();
    }

    /** Arguments: [port [user [password]]], by default 2155 SYSADM SYSADM. Runs until killed. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 2155;
        String user = args.length > 1 ? args[1] : "SYSADM";
        String password = args.length > 2 ? args[2] : "SYSADM";
        int bound = new StandInServer(port, user, password).start();
        System.out.println("Stand-in server listening on " + InetAddress.getLoopbackAddress().getHostAddress() + ":" + bound);
        Thread.currentThread().join();
    }
}
