/*
 * Chooses the fetch-reply layout from the server MLI value: 0 through 6 use a one-byte select-item
 * count, and all other values use a two-byte count.
 */
package jdbc.gupta.sqlbase;

public class SqlbaseFetchDatabaseMessageFactory
{
    public static SqlbaseFetchDatabaseMessage getObject(int serverMLI)
    {
        SqlbaseFetchDatabaseMessage newObject;
        switch (serverMLI)
        {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                newObject = new SqlbaseFetchDatabaseMessageMLI6();
                break;
            default:
                newObject = new SqlbaseFetchDatabaseMessageMLI8();
                break;
        }
        return newObject;
    }
}
