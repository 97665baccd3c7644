/*
 * Builds the body of a store-command message: two length shorts, twenty fill and flag bytes, then
 * the command name and text. setStoreCommand must be called before writeThis, because it records
 * both strings and computes their byte lengths. Both strings must be non-null, since stringLength
 * encodes them directly.
 */
package jdbc.gupta.sqlbase;

import java.io.IOException;

public class SqlbaseMessageStore implements SqlbaseMessageWritable{

        private short stocnl ;	/* Command Name Length	     */
        private short stoctl ;	/* Command Text Length	     */
        private byte  stofl2[] ;	/* Fill 		     */
        private byte stofl1 ;	/* Fill			             */
        private byte stosys ;	/* =N if a system descriptor         */
        private byte  stofil[] ;	/* Fill                       	     */
        private String cmdName;
        private String cmdText;

    public SqlbaseMessageStore() {
        this.stofl2 = new byte[8];
        for(int i = 0; i < this.stofl2.length; i++) this.stofl2[i] = 0;
        this.stofl1 = 0;
        this.stosys = 'N';
        this.stofil = new byte[10];
        for(int i = 0; i < this.stofil.length; i++) this.stofil[i] = 0;
    }

    public void setStoreCommand(String cmdName, String cmdText) {
        this.cmdName = cmdName;
        this.cmdText = cmdText;
        // Lengths count the bytes writeString sends, not the characters.
        this.stocnl = SqlbaseMessageOutputStream.stringLength(cmdName);
        this.stoctl = SqlbaseMessageOutputStream.stringLength(cmdText);
    }

    public void writeThis(SqlbaseMessageOutputStream smos)
    throws SqlbaseException {
        try {
            // The lengths go out in the stream's byte order, ahead of the strings they measure.
            smos.writeShort(this.stocnl);
            smos.writeShort(this.stoctl);
            smos.writeBytes(this.stofl2);
            smos.writeByte(this.stofl1);
            smos.writeByte(this.stosys);
            smos.writeBytes(this.stofil);
            // Name and text are written back to back with no separator, so stocnl and stoctl are
            // the only markers of where each one ends.
            smos.writeString(this.cmdName);
            smos.writeString(this.cmdText);
            
        } catch (IOException ex) {
            throw new SqlbaseException("SqlbaseMessageHeader.flat(): " +
                    ex.toString());
        }
    }
};
