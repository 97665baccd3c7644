/*
 * Gives callers a common view of a compile reply read from the message stream, so they can query
 * counts, flags and the cursor name without knowing which version-specific layout produced them.
 */
package jdbc.gupta.sqlbase;

public interface SqlbaseCompileDatabaseMessage extends SqlbaseMessageReadable 
{
	public abstract void 	readThis(SqlbaseMessageInputStream sis);
	public abstract short 	getUnsignedNumberOfSelectItem();
	public abstract byte 	getUnsignedResultCommandType();
	public abstract short 	getUnsignedNumberOfBindVariable();
	public abstract StringBuffer	getCursorName();
	public abstract byte	getFlags();
	public abstract short	getUnsignedNumberOfCompileSelectInfo();
	public abstract short	getUnsignedNumberOfIntoVariable();
	public abstract short	getUnsignedNumberOfNamedBindVariable();
	public abstract short	getUnsignedSizeOfThisStructure();

}
