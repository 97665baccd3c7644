/*
 * Helpers that read and write 16- and 32-bit integers in a byte array, where byteOrder 0 means
 * least significant byte first and any other value means most significant first. The read methods
 * rebuild the value one byte at a time, moving each lower byte's sign bit into the sum so that
 * Java's signed bytes add as unsigned. The signed variants reject a negative top byte. The write
 * methods return the offset just past the bytes they wrote, so calls can be chained. None of the
 * methods checks bounds, so the buffer must hold enough bytes from the offset.
 */
package jdbc.gupta.sqlbase;

public class SqlbaseMessage
{
    public SqlbaseMessage()
    {
    }

    /**
     * For example, with LSB first, bytes 0xB8 and 0x01 give 256 from the msb; lsb -72 is negative,
     * so 0x80 is added to make 384, and 0xB8 ^ 0x80 leaves 56, for a total of 440.
     */
    public short readUnsignedShort(byte[] buffer, int offset, int byteOrder)
    {
        short value;
        byte lsb, msb;
        if (byteOrder == 0) // LSB first
        { // least significant byte first.
            lsb = buffer[offset];
            msb = buffer[offset + 1];
        }
        else // MSB first
        {                            // most significant byte first.
            lsb = buffer[offset + 1];
            msb = buffer[offset];
        }
        // The msb is shifted as a signed byte, so a top byte of 0xFF gives a negative short; for
        // example, 0xFFFF reads as -1.
        value = (short)(msb << 8);
        // Adding a negative byte would subtract from the sum, so bit 7 is added as 0x80 and then
        // cleared, leaving 0 to 127 to add.
        if (lsb < 0)
        {
            value += 0x80;
            lsb ^= 0x80;
        }

        value += lsb;
        return value;
    }

    public short readShort(byte[] buffer, int offset, int byteOrder) throws
        SqlbaseException
    {
        short value;
        byte lsb, msb;
        if (byteOrder == 0) // LSB first
        { // least significant byte first.
            lsb = buffer[offset];
            msb = buffer[offset + 1];
        }
        else // MSB first
        {                            // most significant byte first.
            lsb = buffer[offset + 1];
            msb = buffer[offset];
        }
        // Rejecting a negative msb limits results to 0 through 32767.
        if (msb < 0)
            throw new SqlbaseException("msb of a short field is negative (" +
                                       msb + ")");
        value = (short)(msb << 8);
        if (lsb < 0)
        {
            value += 0x80;
            lsb ^= 0x80;
        }
        value += lsb;
        return value;
    }

    public int readUnsignedInt(byte[] buffer, int offset, int byteOrder)
    {
        byte lsb, byte1, byte2, msb;
        int value;
        if (byteOrder == 0) // LSB first
        { // least significant byte first.
            lsb = buffer[offset];
            byte1 = buffer[offset + 1];
            byte2 = buffer[offset + 2];
            msb = buffer[offset + 3];
        }
        else // MSB first
        { // most significant byte first.
            lsb = buffer[offset + 3];
            byte1 = buffer[offset + 2];
            byte2 = buffer[offset + 1];
            msb = buffer[offset + 0];
        }
        // A negative msb makes the int negative; each lower byte below uses the same sign-bit step
        // as readUnsignedShort.
        value = msb << 24;
        if (byte2 < 0)
        {
            value += 0x00800000;
            byte2 ^= 0x80;
        }
        value += byte2 << 16;
        if (byte1 < 0)
        {
            value += 0x00008000;
            byte1 ^= 0x80;
        }
        value += byte1 << 8;
        if (lsb < 0)
        {
            value += 0x00000080;
            lsb ^= 0x80;
        }
        value += lsb;
        return value;
    }

    public int readInt(byte[] buffer, int offset, int byteOrder) throws
        SqlbaseException
    {
        byte lsb, byte1, byte2, msb;
        int value;
        if (byteOrder == 0) // LSB first
        { // least significant byte first.
            lsb = buffer[offset];
            byte1 = buffer[offset + 1];
            byte2 = buffer[offset + 2];
            msb = buffer[offset + 3];
        }
        else // MSB first
        { // most significant byte first.
            lsb = buffer[offset + 3];
            byte1 = buffer[offset + 2];
            byte2 = buffer[offset + 1];
            msb = buffer[offset + 0];
        }
        // Rejecting a negative msb limits results to 0 through Integer.MAX_VALUE.
        if (msb < 0)
            throw new SqlbaseException("msb of an int field is negative (" +
                                       msb + ")");
        value = msb << 24;
        if (byte2 < 0)
        {
            value += 0x00800000;
            byte2 ^= 0x80;
        }
        value += byte2 << 16;
        if (byte1 < 0)
        {
            value += 0x00008000;
            byte1 ^= 0x80;
        }
        value += byte1 << 8;
        if (lsb < 0)
        {
            value += 0x00000080;
            lsb ^= 0x80;
        }
        value += lsb;
        return value;
    }

    public int writeShort(short s, byte[] buf, int offset, int byteOrder)
    {
        int lsb, msb;
        if (byteOrder == 0) // LSB first
        { // least significant byte first.
            lsb = 0;
            msb = 1;
        }
        else // MSB first
        { // most significant byte first.
            lsb = 1;
            msb = 0;
        }
        // The short is widened to int before the shift, and & 0xff keeps only the low byte, so
        // sign extension has no effect; for example, 440 with LSB first writes 0xB8 and then 0x01.
        buf[offset + lsb] = (byte)(s >>> 0 & 0xff);
        buf[offset + msb] = (byte)(s >>> 8 & 0xff);
        offset += 2;
        return offset;
    }

    public int writeInt(int i, byte[] buf, int offset, int byteOrder)
    {
        int lsb, byte1, byte2, msb;
        if (byteOrder == 0) // LSB first
        { // least significant byte first.
            lsb = 0;
            byte1 = 1;
            byte2 = 2;
            msb = 3;
        }
        else // MSB first
        { // most significant byte first.
            lsb = 3;
            byte1 = 2;
            byte2 = 1;
            msb = 0;
        }
        buf[offset + lsb] = (byte)(i >>> 0 & 0xff);
        buf[offset + byte1] = (byte)(i >>> 8 & 0xff);
        buf[offset + byte2] = (byte)(i >>> 16 & 0xff);
        buf[offset + msb] = (byte)(i >>> 24 & 0xff);
        offset += 4;
        return offset;
    }

    /**
     * Keeps only the low 8 bits, so 300 is stored as 44.
     */
    public int writeByte(int n, byte[] buf, int offset)
    {
        buf[offset + 0] = (byte)(n >>> 0 & 0xff);
        offset++;
        return offset;
    }

    /**
     * Demo on the bytes B8 01 5E 63 in LSB-first order: it prints s = 440, then i = 1667105208,
     * which is 0x635E01B8.
     */
    public static void main(String[] argv)
    {
        SqlbaseMessage message = new SqlbaseMessage();
        byte[] buffer = new byte[4];

        buffer[0] = (byte)184;
        buffer[1] = 1;
        buffer[2] = 94;
        buffer[3] = 99;

        try
        {
            short s = message.readShort(buffer, 0, 0);
            System.out.println("s = " + s);
            int i = message.readInt(buffer, 0, 0);
            System.out.println("i = " + i);
        }
        catch (SqlbaseException e)
        {
            System.out.println("SqlbaseMessage: " + e);
        }
    }
}
