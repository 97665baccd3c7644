/*
 * Picks the compile reply layout for a protocol version: 0 to 4 give MLI4, 5 and 6 give MLI6, and
 * any other value, negative ones included, gives MLI8.
 */
package jdbc.gupta.sqlbase;

public class SqlbaseCompileDatabaseMessageFactory {

	public static SqlbaseCompileDatabaseMessage getObject(int version)
	{
		SqlbaseCompileDatabaseMessage cdm;
		
		switch (version)
		{
		
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
				cdm = new SqlbaseCompileDatabaseMessageMLI4();
				break;
			case 5:
			case 6:
				cdm = new SqlbaseCompileDatabaseMessageMLI6();
				break;
			default:
				cdm = new SqlbaseCompileDatabaseMessageMLI8();
				break;
		}
		
		return cdm;
	}
}
