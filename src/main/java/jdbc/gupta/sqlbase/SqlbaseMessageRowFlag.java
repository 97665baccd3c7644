/*
 * Reads a four-byte row flag: one end-of-fetch byte, returned by getEndOfFetch, followed by three
 * fill bytes.
 */
package jdbc.gupta.sqlbase;

public class SqlbaseMessageRowFlag implements SqlbaseMessageReadable{
        byte mrfeof;
        byte mrffil[] = new byte[3];

    public void readThis(SqlbaseMessageInputStream smis)
    throws SqlbaseException {
        this.mrfeof = smis.readByte();
        smis.readBytes(this.mrffil, this.mrffil.length);
    }
    public byte getEndOfFetch() {
        return this.mrfeof;
    }

};
