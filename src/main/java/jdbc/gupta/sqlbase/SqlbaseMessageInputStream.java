/*
 * Reads the fields of one received message from a byte array and logs the whole message when
 * constructed. Shorts and ints are read big-endian by DataInputStream and byte-swapped when endian
 * is 0, so the same code decodes either byte order. Message parts pull their fields through
 * readObject in wire order, and getPosition reports how many bytes have been consumed. Read
 * failures, including reading past the end, surface as SqlbaseException.
 */
package jdbc.gupta.sqlbase;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

public class SqlbaseMessageInputStream {
  private DataInputStream is = null;
  private ByteArrayInputStream bis;
  private byte[] msg;

  private int endian;

  public int getPosition() {
      // The consumed count is the array length minus what is still available: a 20-byte message
      // with 12 bytes left gives position 8.
      return msg.length - this.available();
  }

  public int available() {
    return bis.available();
  }

  public SqlbaseMessageInputStream(byte[] msg, int endian )
    throws SqlbaseException {
    this.endian = endian;
    this.msg = msg;
    this.bis = new ByteArrayInputStream(msg);
    this.is = new DataInputStream(bis);
    try {
        // Dump the contents of the message to the log
     SqlbaseDebug.dumpToLog("MLI Input Message", msg);
    }
    catch (IOException ex) {
    	throw new SqlbaseException(ex.toString());
    }

  }

  public byte readByte()
    throws SqlbaseException  {
    try {
      return is.readByte();
    }
    catch(IOException ex) {
      throw new SqlbaseException(ex.toString());
    }
  }
  public void skipBytes(int howmuchToSkip)
    throws SqlbaseException {
    try {
      // Asking for more than remains throws, instead of letting skipBytes stop short at the end of
      // the array.
      if ( howmuchToSkip > this.available()) {
        throw new SqlbaseException("overflow");
      }
      is.skipBytes(howmuchToSkip);
    }
    catch(IOException ex) {
     throw new SqlbaseException(ex.toString());
    }
  }
  public void readBytes(byte[] value, int howmuch)
    throws SqlbaseException  {
    try {
            // Fills value from index 0, so value must hold at least howmuch bytes. Running out of
            // input throws through readByte.
            for ( int i = 0; i < howmuch; i++ ) {
              value[i] = is.readByte();
            }
    }
    catch(IOException ex) {
        throw new SqlbaseException(ex.toString());
    }
  }

  public void readObject(SqlbaseMessageReadable smr)
   throws SqlbaseException {
        // A null part is skipped and nothing is read.
        if ( smr != null ) smr.readThis(this);
  }

  public short readUnsignedShort()
    throws SqlbaseException {
    short tmp;
    try {
        tmp = is.readShort();
    }
    catch (IOException ex) {
        throw new SqlbaseException(ex.toString());
    }

    // byte reverse when endian 0 (little-endian byte order) is selected
    if ( endian == 0 ) {
        // Swaps the two bytes: a value read as 0x1234 becomes 0x3412.
        tmp = (short)(((tmp & 0xFF) << 8) | (tmp & 0xFF00) >>> 8 );
    }
    // The result is still a short, so wire values above 0x7FFF come back negative.
    tmp &= 0x0000FFFF;
    return tmp;
  }

  public short readShort()
    throws SqlbaseException {
    short tmp = readUnsignedShort();
    // Those negative results are rejected here, which limits the field to 0 through 32767.
    if ( tmp < 0 ) {
        throw new SqlbaseException("short field is negative (" + tmp + ")" );
    }
    return(tmp);
  }


      public int readUnsignedInt()
    throws SqlbaseException {
    int tmp;
    
    try {
        tmp = is.readInt();
    }
    catch (IOException ex) {
        throw new SqlbaseException(ex.toString());
    }

    // byte reverse when endian 0 (little-endian byte order) is selected
    if ( endian == 0 ) {
        // Reverses all four bytes: 0x11223344 becomes 0x44332211.
        tmp = ((tmp & 0xFF) << 24)
                | ((tmp & 0xFF00) << 8)
                | ((tmp & 0xFF0000) >> 8)
                | ((tmp & 0xFF000000) >>> 24);
    }

    return tmp&0xFFFFFFFF;

  }


public int readInt()
    throws SqlbaseException {
    int tmp = readUnsignedInt();
    
    // Only 0 through 2147483647 are accepted; any value with the top bit set throws.
    if ( tmp < 0 ) {
        throw new SqlbaseException("int field is negative (" + tmp + ")" );
    }
    
    return(tmp);
  }
  
}
