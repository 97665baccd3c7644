/*
 * Reads a message descriptor: a two-byte message type in the input stream's byte order, then two
 * fill bytes that are consumed and discarded.
 */
package jdbc.gupta.sqlbase;

public class SqlbaseMessageDescriptor implements SqlbaseMessageReadable {
  short msdtyp;
  byte msdfil[] = null;

  public SqlbaseMessageDescriptor() {
    this.msdfil             = new byte[2];
  }

  public void readThis(SqlbaseMessageInputStream smis)
    throws SqlbaseException {
    this.msdtyp = smis.readUnsignedShort();
    smis.readUnsignedShort(); // read message descriptor fill field msdfil;
  }

  public short getUnsignedMessageType() {
    return (short) (this.msdtyp & 0xFFFF);
  }
}
