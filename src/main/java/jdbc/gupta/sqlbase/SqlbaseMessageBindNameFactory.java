/*
 * Picks the bind-name layout by MLI version: 0 through 6 get the one-byte-length layout, and every
 * other value, 7 and up or negative, gets the two-byte layout.
 */
package jdbc.gupta.sqlbase;

public class SqlbaseMessageBindNameFactory {

    public static SqlbaseMessageBindName getObject(int MLIVersion) {
        SqlbaseMessageBindName bn;
        switch ( MLIVersion ) {
            case 0 :
            case 1 :
            case 2 :
            case 3 :
            case 4 :
            case 5 :
            case 6 :
                bn = new SqlbaseMessageBindNameMLI6();
                break;
            default :
                bn = new SqlbaseMessageBindNameMLI8();
        }
        return bn;
    }

};
