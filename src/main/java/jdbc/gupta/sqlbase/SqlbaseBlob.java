package jdbc.gupta.sqlbase;

import java.sql.Blob;
import java.sql.SQLException;

/**
 * An implementation of the java.sql.Blob interface
 * Note that we take an array as an argument and store the passed
 * in array in the binaryData class member. So
 * be careful to not have the user change the passed in array
 * during this object's lifetime
 */
public class SqlbaseBlob implements Blob {
   /**
    * Holds the caller's array by reference, so outside changes to it show through this Blob.
    */
   private byte binaryData[] = null;

   SqlbaseBlob(byte b[]) {
      binaryData = b;
   }

   /** Returns an InputStream for reading the content of the BLOB
    *  @return InputStream for reading the contents of the BLOB
    */
   public java.io.InputStream getBinaryStream( ) throws SQLException {
      return new java.io.ByteArrayInputStream(binaryData);
   }

   /**
    * Returns a new stream pre-filled with the bytes before pos; each write to it overwrites
    * binaryData at the same place, growing it past its end.
    */
   public java.io.OutputStream setBinaryStream(long pos) throws SQLException {
     if (pos < 1) throw new SQLException("invalid argument");
     java.io.ByteArrayOutputStream os = new java.io.ByteArrayOutputStream() {
        public synchronized void write(byte b[], int off, int len) {
           super.write(b, off, len);
           if (count > binaryData.length) binaryData = java.util.Arrays.copyOf(binaryData, count);
           System.arraycopy(buf, count - len, binaryData, count - len, len);
        }

        public synchronized void write(int b) {
           write(new byte[] {(byte) b}, 0, 1);
        }
     };
     
     // Always true after the check above; for pos 1 it copies zero bytes, for pos 4 the first
     // three.
     if (pos > 0) os.write(binaryData, 0, (int)(pos-1));

     return os;
   }

   /** Retrieves part of the BLOB as an array of bytes
    */
   public byte[] getBytes(long pos, int len) throws SQLException {
      if (pos < 1) throw new SQLException("invalid argument");
      
      byte b[] = new byte[len];
      // pos is 1-based, so pos 1 with len 3 copies indices 0 to 2; a range past the end throws
      // from arraycopy.
      System.arraycopy(binaryData, (int)(pos-1), b, 0, len);

      return b;
   }

   /** Adds an array of bytes (a BLOB pattern) at the position "pos" in the Blob
    *  @param pos - the position in the BLOB object at which to start
    *               writing
    *  @param data - the array of bytes to be written
    *  @param offset - the byte of data[] where reading is to begin
    *  @param len - the number of bytes to be read from data[]
    *  @return int - the number of bytes written to the Blob object
    */
   public int setBytes(long pos, byte data[],
                               int offset, int len) throws SQLException {
      java.io.OutputStream oStream = setBinaryStream(pos);

      try {
         oStream.write(data, offset, len);
      } catch ( java.io.IOException ie ) {
         throw new SQLException("");
      } finally {
         try {
            oStream.close();
         } catch ( java.io.IOException ioe ) {
           System.out.println( ioe.getMessage() );
         }
      }

      return len;
   }

   /** Writes all of the bytes to the BLOB
    *  @param b The bytes to be written into the BLOB
    */
   public int setBytes(long pos, byte b[]) throws SQLException {
      return setBytes(pos, b, 0, b.length);
   }

   /** Returns the number of bytes in the BLOB
    */
   public long length( ) throws SQLException {
      return binaryData.length;
   }

   /** Return the position of the Blob object that contains the specified array
    *  of bytes.  Not implemented.
    *  @param pattern - a byte array of the pattern to search for
    *  @param pos - position in the Blob at which to start searching
    */
   public long position(byte[] pattern, long pos) throws SQLException {
      throw new SQLException("Not implemented");
   }

   /** Return the position of the Blob object that contains the given Blob object.
    *  @param pattern - a Blob object of the pattern to search for
    *  @param pos - position in the Blob at which to start searching
    */
   public long position(Blob pattern, long pos) throws SQLException {
      return position(pattern.getBytes(1, (int)pattern.length()), pos);
   }

   public void truncate(long len) throws SQLException {
      throw new SQLException("Not implemented");
   }

   public void free() throws SQLException {
      binaryData = null;
   }

   public java.io.InputStream getBinaryStream(long pos, long length) throws SQLException {
      if (pos < 1 || pos - 1 + length > binaryData.length) throw new SQLException("invalid argument");
      return new java.io.ByteArrayInputStream(binaryData, (int)(pos-1), (int)length);
   }
}
