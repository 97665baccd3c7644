/*
 * Reads the return code of a disconnect response as one unsigned short from the message stream.
 */
package jdbc.gupta.sqlbase;

public class SqlbaseDisconnectResponse implements SqlbaseMessageReadable {

	// Return code of the disconnect response
	short drmrcd;

	public void readThis(SqlbaseMessageInputStream sqlbaseDis) throws SqlbaseException {
		this.drmrcd = sqlbaseDis.readUnsignedShort();
	}
	
	public short getUnsignedReturnCode() {
		return (short)(drmrcd&0xFFFF);
	}
}
