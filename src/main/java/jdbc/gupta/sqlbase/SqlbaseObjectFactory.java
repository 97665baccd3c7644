package jdbc.gupta.sqlbase;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.RefAddr;
import javax.naming.Reference;
import javax.naming.spi.ObjectFactory;

/*
    This is the java class that is created and called
    from the jndi naming service factory that one would
    use to lookup the DB.  It only assigns the properties that
    you would declare.

    @return Returns a SqlbaseDataSource after it was initialized,
    or null if the reference is for another class
*/


public class SqlbaseObjectFactory implements ObjectFactory {
  /**
   * Builds a SqlbaseDataSource from a JNDI Reference. Any other class name yields null. A missing
   * address leaves that setting at the data source's default.
   */
  public Object getObjectInstance (
    Object obj, Name name, Context context,
    Hashtable environment) throws Exception {
    // The cast throws ClassCastException if obj is not a Reference, and getClassName() must not
    // return null.
    Reference ref = (Reference)obj;
    if (ref.getClassName().equals(
      "jdbc.gupta.sqlbase.SqlbaseDataSource")) {
      SqlbaseDataSource ds = new SqlbaseDataSource ();
      // "serverName" is checked first and "host" only when it is absent, so if both are present
      // "serverName" sets the host.
      RefAddr nameAddr = ref.get ("serverName");
      if (nameAddr != null)
        ds.setHost ((String) nameAddr.getContent ());
      else {
        nameAddr = ref.get ("host");
        if (nameAddr != null)
          ds.setHost ((String) nameAddr.getContent ());
      }
      // Port values must be decimal strings. Integer.parseInt throws NumberFormatException on
      // anything else, for example "" or "1433x".
      nameAddr = ref.get ("portNumber");
      if (nameAddr != null)
        ds.setPort (Integer.parseInt ((String) nameAddr.getContent ()));
      else {
        nameAddr = ref.get ("port");
        if (nameAddr != null)
          ds.setPort (Integer.parseInt ((String) nameAddr.getContent ()));
      }
      nameAddr = ref.get ("databaseName");
      if (nameAddr != null)
        ds.setDatabaseName ((String) nameAddr.getContent ());
      else {
        nameAddr = ref.get ("database");
        if (nameAddr != null)
          ds.setDatabaseName ((String) nameAddr.getContent ());
      }
      nameAddr = ref.get ("user");
      if (nameAddr != null)
        ds.setUser ((String) nameAddr.getContent ());

      nameAddr = ref.get ("password");
      if (nameAddr != null)
        ds.setPassword ((String) nameAddr.getContent ());

      // "servername" is a separate key from "serverName" because lookup is case-sensitive. It goes
      // to setServername, not setHost.
      nameAddr = ref.get ("servername");
      if (nameAddr != null)
        ds.setServername((String) nameAddr.getContent ());
              
      nameAddr = ref.get ("characterset");
      if (nameAddr != null)
        ds.setCharacterset((String) nameAddr.getContent ());
              
      nameAddr = ref.get ("collation");
      if (nameAddr != null)
        ds.setCollation((String) nameAddr.getContent ());
    
      nameAddr = ref.get("ims");
      if(nameAddr != null)
        ds.setIms(Integer.parseInt((String) nameAddr.getContent()));
    		
      nameAddr = ref.get("oms");
      if(nameAddr != null)
        ds.setOms(Integer.parseInt((String) nameAddr.getContent()));
    		
    	return ds;
    }
    else {
      return null;
    }
  }
}
