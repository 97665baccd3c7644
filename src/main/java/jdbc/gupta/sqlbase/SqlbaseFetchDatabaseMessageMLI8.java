/*
 * Reads the select-item count as one two-byte short from the stream, and the getter returns that
 * short unchanged.
 */
package jdbc.gupta.sqlbase;

public class SqlbaseFetchDatabaseMessageMLI8 implements SqlbaseFetchDatabaseMessage
{
   short fdanse;

   public void readThis(SqlbaseMessageInputStream smStream) throws SqlbaseException
   {
        fdanse = smStream.readShort();
   }

   public short  getUnsignedNumberOfSelectItem()
   {
        return (short)(fdanse & 0x0000FFFF);
   }
}
