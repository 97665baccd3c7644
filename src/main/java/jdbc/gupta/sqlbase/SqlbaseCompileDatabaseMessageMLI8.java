/*
 * Reads a compile reply in the layout used for every protocol version other than 0 to 6. Here the
 * bind, select item, select info, into and named bind counts are two-byte shorts, the cursor name
 * buffer holds 144 bytes, and only one filler byte follows the size field. As in the older
 * layouts, readThis must come before the getters. The trailing int and short reads are consumed
 * only to move the stream past the structure.
 */
package jdbc.gupta.sqlbase;

public class SqlbaseCompileDatabaseMessageMLI8
    implements SqlbaseCompileDatabaseMessage
{

    byte cdacty;
    short cdanbv;
    short cdansi;
    byte cdacun[];
    byte cdacul;
    byte cdaflg;
    short cdarsi;
    short cdanii3;
    short cdannv3;
    short cdasiz3;
    byte cdafil[];
    static final int SQLMBNL = 144;

    public SqlbaseCompileDatabaseMessageMLI8()
    {
        cdacty = 0;
        cdanbv = 0;
        cdansi = 0;
        cdacun = null;
        cdacul = 0;
        cdaflg = 0;
        cdarsi = 0;
        cdanii3 = 0;
        cdannv3 = 0;
        cdasiz3 = 0;
        cdafil = null;
        cdacun = new byte[SQLMBNL];
        cdafil = new byte[1];
    }

    public void readThis(SqlbaseMessageInputStream sis)
        throws SqlbaseException
    {
        // Unlike MLI4 and MLI6, the counts are read with readShort, two bytes each. This changes
        // every offset after the command type byte, so reading this layout with an older class, or
        // the reverse, misreads every later field.
        cdacty = sis.readByte();
        cdanbv = sis.readShort();
        cdansi = sis.readShort();
        sis.readBytes(cdacun, cdacun.length);
        cdacul = sis.readByte();
        cdaflg = sis.readByte();
        cdarsi = sis.readShort();
        cdanii3 = sis.readShort();
        cdannv3 = sis.readShort();
        cdasiz3 = sis.readUnsignedShort();
        sis.readBytes(cdafil, cdafil.length);
        sis.readUnsignedInt();
        sis.readUnsignedInt();
        sis.readUnsignedInt();
        sis.readUnsignedInt();
        sis.readUnsignedShort();
        sis.readUnsignedShort();
        sis.readUnsignedShort();
        sis.readUnsignedShort();
    }


    public short getUnsignedNumberOfSelectItem()
    {
        return (short)(cdansi & 0xffff);
    }

    public byte getUnsignedResultCommandType()
    {
        return (byte)(cdacty & 0xff);
    }

    public short getUnsignedNumberOfBindVariable()
    {
        return (short)(cdanbv & 0xffff);
    }

    /**
     * Copies only cdacul bytes, read unsigned, of the 144-byte buffer.
     */
    public StringBuffer getCursorName()
    {
        StringBuffer cursorName = new StringBuffer();
        cursorName.setLength(0);
        for(int i = 0; i < (cdacul & 0xff); i++)
            cursorName.append((char)cdacun[i]);

        return cursorName;
    }

    public byte getFlags()
    {
        return cdaflg;
    }

    public short getUnsignedNumberOfCompileSelectInfo()
    {
        return (short)(cdarsi & 0xffff);
    }

    public short getUnsignedNumberOfIntoVariable()
    {
        return (short)(cdanii3 & 0xffff);
    }

    public short getUnsignedNumberOfNamedBindVariable()
    {
        return (short)(cdannv3 & 0xffff);
    }

    public short getUnsignedSizeOfThisStructure()
    {
        return (short)(cdasiz3 & 0xffff);
    }
}
