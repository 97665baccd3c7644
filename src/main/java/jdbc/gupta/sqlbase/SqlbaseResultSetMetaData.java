/*
 * Answers JDBC column-metadata questions for one result set, mostly from the cursor's column
 * descriptors and from the fully qualified name (creator.table.column) that the cursor reports for
 * a column. Every type-dependent answer (signedness, display size, type name, Java class) goes
 * through getColumnType, which maps the descriptor's external data type code through typeTXL.
 * Nullability is read from the SYSADM.SYSCOLUMNS catalog with a second statement on the same
 * connection. It is then cached per creator.table in nullableTables for the life of this object.
 */
package jdbc.gupta.sqlbase;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.StringTokenizer;
import java.util.Vector;

public class SqlbaseResultSetMetaData implements ResultSetMetaData {

    private SqlbaseConnection connection = null;
    private SqlbaseResultSet sqlbaseResult = null;
    private SqlbaseCursor cursor = null;
    private SqlbaseResult result = null;
    /**
     * Scratch copy of the last qualified name fetched; isNullable, getSchemaName, getTableName,
     * isReadOnly and isWritable each overwrite it.
     */
    private String fqn = null;
    private Vector vIsNullable = null;
    /**
     * Keyed by "creator.table"; each value is a Vector of SqlbaseResultSetMetaIsNull entries, one
     * per catalog row.
     */
    private java.util.Hashtable nullableTables = new java.util.Hashtable();

    /**
     * Same values as the ResultSetMetaData constants of the same names, so callers comparing
     * against the interface constants get matching results.
     */
    static final int columnNoNulls = 0;
    static final int columnNullable = 1;
    static final int columnNullableUnknown = 2;


    public SqlbaseResultSetMetaData (SqlbaseResultSet sqlbaseResult,
                              SqlbaseConnection connection, SqlbaseCursor cursor, SqlbaseResult result) {
    this.connection = connection;
    this.sqlbaseResult = sqlbaseResult;
    this.cursor = cursor;
    this.result = result;
    }

    /**
     * The count comes from the result object, while the per-column answers below come from the
     * cursor's descriptors, indexed from 1.
     */
    public int getColumnCount() throws SQLException {
    return result.getNumberOfSelectItem();
    }

    public boolean isAutoIncrement (int column) throws SQLException {
    return false;
    }

    public boolean isCaseSensitive (int column) throws SQLException {
    return false;
    }

    public boolean isSearchable (int column) throws SQLException {
    return true;
    }

    public boolean isCurrency (int column) throws SQLException {
    return false;
    }

    /**
     * An empty qualified name returns columnNullableUnknown without touching the catalog.
     * Otherwise "SYSADM.EMP.ENAME", for example, gives creator SYSADM, table EMP and column ENAME,
     * and ENAME is looked up in EMP's cached catalog list.
     */
    public int isNullable (int column) throws SQLException {
    fqn = cursor.getFullQualifiedColumnName(column);
    if (fqn.compareTo("") == 0) return columnNullableUnknown;

    // StringTokenizer skips empty pieces, so "A..B" counts as two tokens and throws; tokens after
    // the third are ignored.
    StringTokenizer st = new StringTokenizer(fqn,".");
    if (st.countTokens() < 3) {
        throw new SQLException("not enough full qualifier tokens");
        }
    String creator = st.nextToken().trim();
    String tbname = st.nextToken().trim();
    // Only the column is upper-cased; creator and table go into the catalog query as written.
    String colname = st.nextToken().trim().toUpperCase();

    boolean bNullable = false;

    // the nullability of all columns of each table is read once and cached, once all rows are in
    vIsNullable = (Vector) nullableTables.get(creator + "." + tbname);
    if (vIsNullable == null) {
        StringBuffer sbuf = new StringBuffer();
        sbuf.append("SELECT name,nulls");
        sbuf.append(" FROM SYSADM.SYSCOLUMNS");
        sbuf.append(" WHERE TBCREATOR = '");
        sbuf.append(creator);
        sbuf.append("' AND TBNAME = '");
        sbuf.append(tbname);
        sbuf.append("'");
        // The catalog query runs on its own statement, closed below, not on this metadata's
        // cursor.
        SqlbaseStatement stmt = (SqlbaseStatement) connection.createStatement();
        SqlbaseResultSet rset = (SqlbaseResultSet) stmt.executeQuery(sbuf.toString());

        SqlbaseResultSetMetaIsNull info =  null;
        String cname = null;
        vIsNullable = new Vector();
        while (rset.next()) {
            bNullable = false;
            // The catalog names are upper-cased, as colname is above.
            cname = rset.getString(1).toUpperCase();
            // Only a value starting with Y or y marks the column nullable; any other first
            // character leaves it non-nullable.
            if ((rset.getString(2)).toUpperCase().charAt(0) == 'Y') {
            bNullable = true;
            }

            info = new SqlbaseResultSetMetaIsNull(cname, bNullable);
            vIsNullable.addElement(info);
        }
        rset.close();
        stmt.close();
        // The list is cached only after the whole catalog read succeeds, so an exception above
        // leaves no entry and the next call queries again.
        nullableTables.put(creator + "." + tbname, vIsNullable);
    }

    // Linear scan by exact name; a column missing from the list, or a table with no catalog rows,
    // is reported as columnNoNulls.
    bNullable = false;
    int numColumns = vIsNullable.size();
    for (int i = 0; i < numColumns; i++) {
        SqlbaseResultSetMetaIsNull info = (SqlbaseResultSetMetaIsNull) vIsNullable.elementAt(i);
        if (colname.compareTo(info.getColumnName()) == 0) {
        bNullable = info.getNullable();
        break;
        }
    }
    if (bNullable)
        return columnNullable;
    else
        return columnNoNulls;
    }

    public boolean isSigned (int column) throws SQLException {
    switch (getColumnType(column)) {
        case Types.DECIMAL:
        case Types.DOUBLE:
        case Types.FLOAT:
        case Types.INTEGER:
        case Types.SMALLINT:
        return true;
        default:
        return false;
    }
    }

    /**
     * Fixed widths for the fixed-size types; every other type, DECIMAL and the character types
     * included, uses the descriptor's external data length.
     */
    public int getColumnDisplaySize (int column) throws SQLException {
    switch (getColumnType(column)) {
        case Types.DATE:
        return 10;
        case Types.FLOAT:
        return 15;
        case Types.INTEGER:
        return 10;
        case Types.SMALLINT:
        return 5;
        case Types.TIME:
        return 8;
        case Types.TIMESTAMP:
        return 26;
        default:
        return cursor.getColumnDescriptor(column).getExternalDataLength();
    }
    }

    /**
     * Falls back to the header when the label is null or empty, whereas getColumnName returns the
     * header alone.
     */
    public String getColumnLabel (int column) throws SQLException {
    SqlbaseColumnDescriptor colDesc = cursor.getColumnDescriptor(column);
    String label = colDesc.getColumnLabel();
    if (label == null || label.length() == 0)
        label = colDesc.getColumnHeader();
    return label;
    }

    public String getColumnName (int column) throws SQLException {
    return cursor.getColumnDescriptor(column).getColumnHeader();
    }

    /**
     * The schema is the first token, the creator; an empty qualified name yields "" rather than
     * null, as in getTableName below.
     */
    public String getSchemaName (int column) throws SQLException {
    fqn = cursor.getFullQualifiedColumnName(column);
    if (fqn.equals("")) return "";

    StringTokenizer st = new StringTokenizer(fqn,".");
    if (st.countTokens() < 3) {
        throw new SQLException("invalid schema name");
        }
    return st.nextToken().trim();
    }

    public int getPrecision (int column) throws SQLException {
    return cursor.getColumnDescriptor(column).getPrecision();
    }

    public int getScale (int column) throws SQLException {
    return cursor.getColumnDescriptor(column).getScale();
    }

    public String getTableName (int column) throws SQLException {
    fqn = cursor.getFullQualifiedColumnName(column);
    if (fqn.equals("")) return "";

    StringTokenizer st = new StringTokenizer(fqn,".");
    if (st.countTokens() < 3) {
        throw new SQLException("invalid table name");
        }
    st.nextToken(); // eat up schema name
    return st.nextToken().trim();
    }

    public String getCatalogName (int column) throws SQLException {
    return null;
    }

    // maps the SQLBase external data type to the java.sql.Types value
    static final int[] typeTXL =
    { Types.NULL,        Types.INTEGER,       Types.SMALLINT,      Types.FLOAT,
      Types.CHAR,        Types.VARCHAR,       Types.LONGVARCHAR,   Types.DECIMAL,
      Types.DATE,        Types.TIME,          Types.TIMESTAMP,     Types.OTHER,
      Types.DOUBLE,      Types.OTHER,         Types.OTHER,         Types.OTHER,
      Types.BINARY,      Types.VARBINARY,     Types.LONGVARBINARY, Types.BIT,
      Types.VARCHAR,     Types.VARCHAR,       Types.CHAR,          Types.VARCHAR,
      Types.LONGVARCHAR };


    /**
     * The external data type code indexes typeTXL directly: 1 gives INTEGER, 7 DECIMAL, 12 DOUBLE,
     * and 11, 13, 14 and 15 give OTHER. The table has 25 entries, so a code outside 0 to 24 raises
     * ArrayIndexOutOfBoundsException.
     */
    public int getColumnType (int column) throws SQLException {
    int typeID;
    try {
        typeID = cursor.getColumnDescriptor(column).getExternalDataType();
    } catch (SqlbaseException e) {
        throw new SQLException("getColumnType(): " + e.toString());
    }
    return typeTXL[typeID];
    }

    /**
     * Starts as "OTHER", which OTHER and any type not listed return; BLOB is named "LONGBINARY"
     * and CLOB shares "LONGVARCHAR" with LONGVARCHAR.
     */
    public String getColumnTypeName (int column) throws SQLException {
    String result = "OTHER";

    switch (getColumnType(column)) {
    case Types.CHAR: result = "CHAR";
        break;
    case Types.VARCHAR: result = "VARCHAR";
        break;
    case Types.LONGVARCHAR: result = "LONGVARCHAR";
        break;
    case Types.BINARY: result = "BINARY";
        break;
    case Types.VARBINARY: result = "VARBINARY";
        break;
    case Types.LONGVARBINARY: result = "LONGVARBINARY";
        break;
    case Types.DECIMAL: result = "DECIMAL";
        break;
    case Types.NUMERIC: result = "NUMERIC";
        break;
    case Types.INTEGER: result = "INTEGER";
        break;
    case Types.SMALLINT: result = "SMALLINT";
        break;
    case Types.REAL: result = "REAL";
        break;
    case Types.DOUBLE: result = "DOUBLE";
        break;
    case Types.FLOAT: result = "FLOAT";
        break;
    case Types.TINYINT: result = "TINYINT";
        break;
    case Types.DATE: result = "DATE";
        break;
    case Types.TIME: result = "TIME";
        break;
    case Types.TIMESTAMP: result = "TIMESTAMP";
        break;
    case Types.NULL: result = "NULL";
        break;
    case Types.BIGINT: result = "BIGINT";
        break;
    case Types.BLOB: result = "LONGBINARY";
        break;
    case Types.CLOB: result = "LONGVARCHAR";
        break;
    case Types.BIT: result = "BIT";
        break;
    }
    return result;
    }

    /**
     * A column without a qualified name is read-only; isWritable returns the opposite and
     * isDefinitelyWritable repeats isWritable.
     */
    public boolean isReadOnly (int column) throws SQLException {
    fqn = cursor.getFullQualifiedColumnName(column);
    if (fqn.compareTo("") == 0) {
        return true;
    }
    return false;
    }

    public boolean isWritable (int column) throws SQLException {
    fqn = cursor.getFullQualifiedColumnName(column);
    if (fqn.compareTo("") == 0) {
        return false;
    }
    return true;
    }

    public boolean isDefinitelyWritable (int column) throws SQLException {
    return isWritable(column);
    }

    /**
     * Binary types report "[B", the JVM name of byte[]; SMALLINT and TINYINT report Integer, and
     * FLOAT reports Double like DOUBLE.
     */
    public String getColumnClassName(int column) throws SQLException {
    switch (getColumnType(column)) {
        case Types.CHAR:
        case Types.VARCHAR:
        case Types.LONGVARCHAR:
            return "java.lang.String";

        case Types.BINARY:
        case Types.VARBINARY:
        case Types.LONGVARBINARY:
            return "[B";

        case Types.DECIMAL:
        case Types.NUMERIC:
            return "java.math.BigDecimal";

        case Types.INTEGER:
        case Types.SMALLINT:
        case Types.TINYINT:
            return "java.lang.Integer";

        case Types.REAL:
            return "java.lang.Float";

        case Types.DOUBLE:
        case Types.FLOAT:
            return "java.lang.Double";

        case Types.DATE:
            return "java.sql.Date";

        case Types.TIME:
            return "java.sql.Time";

        case Types.TIMESTAMP:
            return "java.sql.Timestamp";

        case Types.BIT:
            return "java.lang.Boolean";

        case Types.BIGINT:
            return "java.lang.Long";

        case Types.CLOB:
            return "java.sql.Clob";

        case Types.BLOB:
            return "java.sql.Blob";

        default:
            return "java.lang.Object";
    }
    }

    /**
     * Returns this object when it implements iface, otherwise throws; isWrapperFor makes the same
     * test without throwing.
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
