/*
 * Chooses the column descriptor layout from the server MLI value: 0 through 6 get the MLI6 layout
 * with a one-byte length, and any other value, including a negative one, gets MLI8 with a two-byte
 * length.
 */
package jdbc.gupta.sqlbase;

public class SqlbaseFetchColumnDatabaseMessageFactory
{
    public static SqlbaseFetchColumnDatabaseMessage getObject(int serverMLI)
    {
        SqlbaseFetchColumnDatabaseMessage newObject;
        switch (serverMLI)
        {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                newObject = new SqlbaseFetchColumnDatabaseMessageMLI6();
                break;
            default:
                newObject = new SqlbaseFetchColumnDatabaseMessageMLI8();
                break;
        }
        return newObject;
    }
}
