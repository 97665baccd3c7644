/*
 * Describes one select list item as read from the stream, with its header and label offsets and
 * lengths, sizes, decimal precision and scale, data types and flags. Callers see the same getters
 * whichever version-specific layout produced the record.
 */
package jdbc.gupta.sqlbase;

public interface SqlbaseCompileSelectInfo extends SqlbaseMessageReadable
{

	public abstract void readThis(SqlbaseMessageInputStream sis);
    public abstract byte getFlags();
    public abstract short getUnsignedColumnHeaderOffset();
    public abstract short getUnsignedLabelInfoOffset();
    public abstract int getUnsignedColumnSize();
    public abstract int getUnsignedExternalDataLength();
    public abstract int getUnsignedDecimalPrecision();
    public abstract int getUnsignedDecimalScale();
    public abstract int getUnsignedColumnHeaderLength();
    public abstract int getUnsignedLabelInfoLength();
    public abstract int getUnsignedDatabaseDataType();
    public abstract int getUnsignedExternalDataType();

}
