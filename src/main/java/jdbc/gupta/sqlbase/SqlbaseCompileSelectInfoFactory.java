/*
 * Chooses the select info layout by protocol version: 0 to 6 give MLI6, and every other value
 * gives MLI8. Versions 0 to 4 therefore pair MLI4 compile replies with MLI6 select info.
 */
package jdbc.gupta.sqlbase;

public class SqlbaseCompileSelectInfoFactory
{

	public SqlbaseCompileSelectInfoFactory()
	{
	}
		
    public static SqlbaseCompileSelectInfo getObject(int cdmVersion)
    {
        SqlbaseCompileSelectInfo csi;
        switch(cdmVersion)
        {
        case 0:
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
            csi = new SqlbaseCompileSelectInfoMLI6();
            break;

        default:
            csi = new SqlbaseCompileSelectInfoMLI8();
            break;
        }
        return csi;
    }
}
