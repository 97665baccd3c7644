/*
 * Reads a one-byte select-item count; masking with 0xFF turns a byte of -56 into 200.
 */
package jdbc.gupta.sqlbase;

public class SqlbaseFetchDatabaseMessageMLI6 implements SqlbaseFetchDatabaseMessage
{
   byte fdanse;

   public void readThis(SqlbaseMessageInputStream smStream) throws SqlbaseException
   {
        fdanse = smStream.readByte();
   }

   public short  getUnsignedNumberOfSelectItem()
   {
        return (short)(fdanse & 0x000000FF);
   }
}
