/*
 * Chooses the bind-data layout from the server MLI value: 0 through 6 get MLI6 and every other
 * value, including a negative one, gets MLI8.
 */
package jdbc.gupta.sqlbase;

public class SqlbaseMessageBindDataFactory
{
    public static SqlbaseMessageBindData getObject(int serverMLI)
    {
        SqlbaseMessageBindData newObject;
        switch (serverMLI)
        {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            {
                newObject = new SqlbaseMessageBindDataMLI6();
                break;
            }
            default:
            {
                newObject = new SqlbaseMessageBindDataMLI8();
                break;
            }
        }
        return newObject;
    }
}
