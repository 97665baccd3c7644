/*
 * Answers JDBC column-metadata calls for a SqlbaseDummyResultSet by indexing its fields, sqlTypes,
 * precisions and scales arrays with the 1-based column number minus one. The other per-column
 * answers are constants. isSigned, getColumnTypeName and getColumnClassName all derive from
 * getColumnType, and getColumnLabel and getColumnDisplaySize forward to getColumnName and
 * getPrecision, so changing one array lookup changes those callers as well.
 */
package jdbc.gupta.sqlbase;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Column metadata of an in-memory result set, answered from its name, type, precision and scale
 * arrays. It is created from the result set's super constructor, before those arrays are set, so
 * they are read on each call.
 */
public class SqlbaseDummyResultSetMetaData implements ResultSetMetaData {

    /**
     * Assigned only in the constructor; every per-column answer reads through it.
     */
    private SqlbaseDummyResultSet rs;

    public SqlbaseDummyResultSetMetaData(SqlbaseDummyResultSet rs) {
    this.rs = rs;
    }

    /**
     * The column count comes from the name array alone, so the type, precision and scale arrays
     * must be at least as long, or their getters throw ArrayIndexOutOfBoundsException for the last
     * columns; if fields is still null, reading its length throws NullPointerException.
     */
    public int getColumnCount() throws SQLException {
    return rs.fields.length;
    }

    public boolean isAutoIncrement(int column) throws SQLException {
    return false;
    }

    public boolean isCaseSensitive(int column) throws SQLException {
    return false;
    }

    public boolean isSearchable(int column) throws SQLException {
    return false;
    }

    public boolean isCurrency(int column) throws SQLException {
    return false;
    }

    /**
     * The arrays carry no nullability, so every column reports the interface constant for unknown.
     */
    public int isNullable(int column) throws SQLException {
    return columnNullableUnknown;
    }

    public boolean isSigned(int column) throws SQLException {
    // Only the five listed codes count as signed: a sqlTypes entry of Types.INTEGER (4) gives
    // true, while Types.VARCHAR (12) falls to default and gives false.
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
     * Display width equals precision, so a VARCHAR(30) column whose precision is 30 reports 30.
     */
    public int getColumnDisplaySize(int column) throws SQLException {
    return getPrecision(column);
    }

    public String getColumnLabel(int column) throws SQLException {
    return getColumnName(column);
    }

    public String getColumnName(int column) throws SQLException {
    // Column 0, or a number past the array length, throws ArrayIndexOutOfBoundsException rather
    // than SQLException.
    return rs.fields[column - 1];
    }

    public String getSchemaName(int column) throws SQLException {
    return "";
    }

    public int getPrecision(int column) throws SQLException {
    return rs.precisions[column - 1];
    }

    public int getScale(int column) throws SQLException {
    return rs.scales[column - 1];
    }

    public String getTableName(int column) throws SQLException {
    return "";
    }

    public String getCatalogName(int column) throws SQLException {
    return null;
    }

    public int getColumnType(int column) throws SQLException {
    return rs.sqlTypes[column - 1];
    }

    public String getColumnTypeName(int column) throws SQLException {
    // The name comes from SqlbaseDatabaseMetaData.typeName for the JDBC code, so it follows that
    // table.
    return SqlbaseDatabaseMetaData.typeName(getColumnType(column));
    }

    public boolean isReadOnly(int column) throws SQLException {
    return true;
    }

    public boolean isWritable(int column) throws SQLException {
    return false;
    }

    public boolean isDefinitelyWritable(int column) throws SQLException {
    return false;
    }

    public String getColumnClassName(int column) throws SQLException {
    // SMALLINT also maps to Integer, and every type not listed, including DOUBLE, FLOAT and the
    // date types, reports String.
    switch (getColumnType(column)) {
        case Types.INTEGER:
        case Types.SMALLINT:
            return "java.lang.Integer";
        case Types.DECIMAL:
            return "java.math.BigDecimal";
        case Types.BIT:
            return "java.lang.Boolean";
        default:
            return "java.lang.String";
    }
    }

    public <T> T unwrap(Class<T> iface) throws SQLException {
    // This succeeds only for a class this object already is, for example ResultSetMetaData.class;
    // any other class raises SQLException instead of returning null.
    if (iface.isInstance(this))
        return iface.cast(this);
    throw new SQLException("Unsupported method");
    }

    public boolean isWrapperFor(Class<?> iface) throws SQLException {
    return iface.isInstance(this);
    }
}
