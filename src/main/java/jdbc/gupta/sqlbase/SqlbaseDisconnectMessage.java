/*
 * Holds the flags of a disconnect request and writes them as a short, followed by the two filler
 * bytes.
 */
package jdbc.gupta.sqlbase;

public class SqlbaseDisconnectMessage implements SqlbaseMessageWritable {

	short dsmflg = 0;
	byte[] dsmfil = new byte[2];

	public void setFlag(short bitset) {
		// Bits accumulate; nothing here clears a flag once it is set.
		dsmflg |= bitset;
	}

	public void writeThis(SqlbaseMessageOutputStream sqlbaseDos) throws SqlbaseException {
		try {
			sqlbaseDos.writeShort(this.dsmflg);
			sqlbaseDos.writeBytes(this.dsmfil);
		} catch (java.io.IOException e) {
			throw new SqlbaseException(
				new StringBuffer().append("SqlbaseMessageHeader.flat(): ").append(
							e.toString()).toString());
		}
	}
}
