/*
 * Exposes the inherited buffer for indexed reads and writes without checking count, and
 * GetDataBuffer returns the array itself, which a later growing write may replace.
 */
package jdbc.gupta.sqlbase;

import java.io.ByteArrayOutputStream;

public class SqlbaseByteArrayOutputStream extends ByteArrayOutputStream{
   public SqlbaseByteArrayOutputStream() {
      super();
   }

   public SqlbaseByteArrayOutputStream(int size) {
      super(size);
   }

   public void SetAt(int index,byte data){
      buf[index] = data;

   }
   public byte GetAt(int index){
      return buf[index];
   }

   public byte[] GetDataBuffer(){
      return buf;
   }

}
