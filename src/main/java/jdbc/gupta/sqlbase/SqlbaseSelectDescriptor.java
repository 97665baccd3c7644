/*
 * Holds a compile-select info object together with the column header and label buffers, given to
 * the constructor or the three setters.
 */
package jdbc.gupta.sqlbase;

public class SqlbaseSelectDescriptor {
    private SqlbaseCompileSelectInfo csi = null;
    private StringBuffer columnHeader = null;
    private StringBuffer columnLabel = null;

    public SqlbaseSelectDescriptor(SqlbaseCompileSelectInfo csi, StringBuffer columnHeader, StringBuffer columnLabel) {
    // The buffers are stored by reference, so later appends by the caller show through here.
    setCSI(csi);
    setColumnHeader(columnHeader);
    setColumnLabel(columnLabel);
    }

    public void setCSI(SqlbaseCompileSelectInfo csi) {
    this.csi = csi;
    }

    public void setColumnHeader(StringBuffer columnHeader) {
    this.columnHeader = columnHeader;
    }

    public void setColumnLabel(StringBuffer columnLabel) {
    this.columnLabel = columnLabel;
    }

    /**
     * Leaves all three fields null until the setters run.
     */
    public SqlbaseSelectDescriptor() {
    }
}
