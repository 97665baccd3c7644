/*
 * Exercises the driver end to end. It loads the driver class by name and opens a connection from
 * the command-line URL, user and password, using a default for each missing argument. It then
 * creates a table, inserts two rows through one reused prepared statement, prints them sorted by
 * name and drops the table.
 */
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

/**
 * Connects with the URL given, creates a table, inserts two rows and prints them.
 * Usage: java -cp target/classes examples/Example.java jdbc:sqlbase://localhost:2155/DEMO [user [password]]
 */
public class Example {
    public static void main(String[] args) throws Exception {
        String url = args.length > 0 ? args[0] : "jdbc:sqlbase://localhost:2155/DEMO";
        String user = args.length > 1 ? args[1] : "SYSADM";
        String password = args.length > 2 ? args[2] : "SYSADM";
        // Loads and initializes the driver class before DriverManager resolves the URL in the next
        // step.
        Class.forName("jdbc.gupta.sqlbase.SqlbaseDriver");
        try (Connection c = DriverManager.getConnection(url, user, password)) {
            Statement s = c.createStatement();
            s.executeUpdate("CREATE TABLE FRUIT (NAME VARCHAR(20), PRICE DECIMAL(6,2))");
            PreparedStatement insert = c.prepareStatement("INSERT INTO FRUIT VALUES (?, ?)");
            insert.setString(1, "apple");
            insert.setBigDecimal(2, new BigDecimal("1.25"));
            insert.executeUpdate();
            // The same prepared statement is reused; setting both parameters again replaces the
            // apple values before the second execute.
            insert.setString(1, "pear");
            insert.setBigDecimal(2, new BigDecimal("2.40"));
            insert.executeUpdate();
            ResultSet rs = s.executeQuery("SELECT NAME, PRICE FROM FRUIT ORDER BY NAME");
            while (rs.next()) {
                System.out.println(rs.getString("NAME") + " " + rs.getBigDecimal("PRICE"));
            }
            // Reached only when every step above succeeds; try-with-resources closes the
            // connection either way.
            s.executeUpdate("DROP TABLE FRUIT");
        }
    }
}
