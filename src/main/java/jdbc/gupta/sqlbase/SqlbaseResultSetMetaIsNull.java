/*
 * Immutable pair of a catalog column name and its nullability flag, cached per table by
 * SqlbaseResultSetMetaData.isNullable.
 */
package jdbc.gupta.sqlbase;

public class SqlbaseResultSetMetaIsNull {
    private String columnName = null;
    private boolean isNullable;

    public SqlbaseResultSetMetaIsNull(String columnName, boolean isNullable) {
    this.columnName = columnName;
    this.isNullable = isNullable;
    }

    public boolean getNullable() {
    return isNullable;
    }

    public String getColumnName() {
    return columnName;
    }

}
