package jdbc.gupta.sqlbase;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Collects one outgoing message in memory; sendToServer sends it in one write after patching the
 * length prefix.
 */
public class SqlbaseMessageOutputStream {
    private DataOutputStream os = null;
    private SqlbaseByteArrayOutputStream bos = null;

    private int endian;

    public SqlbaseMessageOutputStream(int endian) {
        this.endian = endian;
        // bos keeps the message bytes so they can be sent to the MLI in one piece.
        this.os = new DataOutputStream(
            this.bos = new SqlbaseByteArrayOutputStream(1024));
    }
    /**
     * Without an endian argument endian stays 0, the little-endian byte order.
     */
    public SqlbaseMessageOutputStream() {
        // bos keeps the message bytes so they can be sent to the MLI in one piece.
        this.os = new DataOutputStream(
            this.bos = new SqlbaseByteArrayOutputStream(1024));
    }
    public void setEndianness(int endian) {
        this.endian = endian;
    }

    public void reset() {
        this.bos.reset();
    }

    public void writeShort(short v)
    throws IOException {

        // endian 0 writes little-endian byte order
        if ( endian == 0) {
            // Low byte first, e.g. 0x9812 is written as 0x12 0x98.
            os.writeByte(v >>> 0 & 0xFF);
            os.writeByte(v >>> 8 & 0xFF);
        }
        else {
            os.writeShort(v);
        }
    }


    public void writeInt(int v)
    throws IOException {

        // endian 0 writes little-endian byte order
        if ( endian == 0) {
            // Low byte first, e.g. 0xF2307894 is written as 0x94 0x78 0x30 0xF2.
            os.writeByte(v >>> 0 & 0xFF);
            os.writeByte(v >>> 8 & 0xFF);
            os.writeByte(v >>> 16 & 0xFF);
            os.writeByte(v >>> 24 & 0xFF);
        }
        else {
            os.writeInt(v);
        }
    }

    public void writeByte(int v)
    throws IOException {
        os.writeByte(v >>> 0 & 0xFF);
    }

    private void writeByte(byte[] value, int howmuch)
    throws IOException {
        for ( int i = 0; i < howmuch; i++ ) writeByte(value[i]);
    }

      public void writeBytes(byte[] value)
        throws IOException {
        writeByte(value, value.length);
    }

      public void writeBytes(byte[] value, int howmuch)
        throws IOException {
        writeByte(value, howmuch);
    }

    /**
     * Writes howmuch bytes from the stream, reading until they are all in; only a stream that ends
     * sooner leaves the rest written as zeros.
     */
    public void writeBytes(InputStream value, int howmuch) throws IOException{
        byte[] B = new byte[howmuch];
        value.readNBytes(B, 0, howmuch);
        os.write(B, 0, howmuch);
        B=null;
    }

       public void writeString(String value)
        throws SqlbaseException {
        try {
            // Null or empty strings write nothing, so callers' length fields must count zero for
            // them.
            if ( value != null && value.length() > 0 ) {
                byte[] dbytes = value.getBytes(SqlbaseDriver.CharacterSet);
                // Text is encoded in the driver's character set, decoded again and sent as UTF-8
                // bytes.
                byte[] ubytes = (new String(dbytes, SqlbaseDriver.CharacterSet)).getBytes("UTF-8");
                writeBytes(ubytes, ubytes.length);
            }

        }
        catch (IOException ex) {
            throw new SqlbaseException("writeString(): " + ex.toString());
        }
    }

    /**
     * The number of bytes writeString sends for the value, for the length fields that precede it.
     */
    public static short stringLength(String value) {
        java.nio.charset.Charset cs = java.nio.charset.Charset.forName(SqlbaseDriver.CharacterSet);
        return (short) new String(value.getBytes(cs), cs).getBytes(java.nio.charset.StandardCharsets.UTF_8).length;
    }

    public void writeObject(SqlbaseMessageWritable smw)
    throws SqlbaseException {
        if ( smw != null ) smw.writeThis(this);
    }

    public void sendToServer(DataOutputStream mos)
    throws SqlbaseException {
        try {
            this.os.flush();
            // fill the two-byte length prefix, which excludes itself
            final int size = this.bos.size() - 2;
            // The length is always written low byte first, whatever the endian setting.
            this.bos.SetAt(0,(byte)(size >>> 0 & 0xFF));
            this.bos.SetAt(1,(byte)(size >>> 8 & 0xFF));

            // write the byte stream to the MLI
            this.bos.writeTo(mos);

            // flush the MLI
            mos.flush();

        }
        catch (IOException ex) {
            throw new SqlbaseException("sendToServer(): " + ex.toString());
        }
    }
      public int size() {
          return this.bos.size();
      }

    /**
     * Flushes and logs the buffered bytes without sending them.
     */
    private byte[] getBytes() throws IOException // only used by main
    {
        this.os.flush();
        final byte[] b = this.bos.toByteArray();
        
        SqlbaseDebug.dumpToLog("MLI output message", b);

        return(b);
    }

        public static void main(String[] args) {

                // Test values with high bits set, so the byte order of each write shows in the
                // logged dump.
                final short s16 = (short) 0x9812 ;
                final int   i32 = 0xF2307894 ;
                final byte  b8  = -1 ;
                SqlbaseDebug.setTraceLevel(2);

                try {
                        
                        SqlbaseMessageOutputStream mw =
                                new SqlbaseMessageOutputStream(0);

                        mw.writeShort(s16);
                        mw.writeInt(i32);
                        mw.writeInt(i32);

                        mw.writeShort(s16);
                        mw.writeInt(i32);
                        mw.writeShort(s16);
                        mw.writeByte(b8);
                        mw.getBytes();
                        mw =
                        new SqlbaseMessageOutputStream(1);

                        mw.writeShort(s16);
                        mw.writeInt(i32);
                        mw.writeByte(b8);
                        mw.getBytes();

                } catch (Exception ex) {
                        System.out.println("SqlbaseMessageWriter: " + ex);
                }
        }
}
