/*
 * Pairs a column's header and label strings with a compile select info record, and answers width,
 * length, precision, scale and type queries by passing each one to that record. The record must be
 * set, either through the three-argument constructor or through setCSI, before any of the six
 * numeric getters is called, because each of them dereferences it.
 */
package jdbc.gupta.sqlbase;

public class SqlbaseColumnDescriptor {


	private SqlbaseCompileSelectInfo csi = null;
	private String columnHeader = null;
	private String columnLabel = null;

    public SqlbaseColumnDescriptor(SqlbaseCompileSelectInfo csi, String columnHeader, String columnLabel)
    {
        this.csi = null;
        this.columnHeader = null;
        this.columnLabel = null;
        
        setCSI(csi);
        setColumnHeader(columnHeader);
        setColumnLabel(columnLabel);
    }

    /**
     * Leaves the record and both strings null, so setCSI must be called before the numeric getters
     * are used.
     */
    public SqlbaseColumnDescriptor()
    {
    }
    
    public void setCSI(SqlbaseCompileSelectInfo csi)
    {
        this.csi = csi;
    }

    public void setColumnHeader(String columnHeader)
    {
        this.columnHeader = columnHeader;
    }
    
    public void setColumnLabel(String columnLabel)
    {
        this.columnLabel = columnLabel;
    }
    
    public String getColumnHeader()
    {
        return columnHeader;
    }
    
    public String getColumnLabel()
    {
        return columnLabel;
    }
    
    /**
     * The value comes from the record's unsigned getter, so in the one-byte layout a stored 0xFF
     * is reported as 255.
     */
    public int getColumnWidth()
    {
        return csi.getUnsignedColumnSize();
    }
    
    public int getExternalDataLength()
    {
        return csi.getUnsignedExternalDataLength();
    }
    
    public int getPrecision()
    {
        return csi.getUnsignedDecimalPrecision();
    }
    
    public int getScale()
    {
        return csi.getUnsignedDecimalScale();
    }

    public int getInternalDataType() {
        return csi.getUnsignedDatabaseDataType();
    }

    public int getExternalDataType() {
        return csi.getUnsignedExternalDataType();
    }

}
