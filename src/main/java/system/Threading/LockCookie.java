/*
 * Represents a value type holding four int fields, with value semantics: reset to zero, field-wise
 * equality, copy from another instance and clone into a new one. The nested __Attrib registers it
 * as a value type with these four System.Int32 fields. Java serialization writes the fields and
 * then signals FormatterServices that serialization has ended.
 */
package system.Threading;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import system.Type;

public final class LockCookie extends system.ValueType implements java.lang.Cloneable, ITypeableImplementable
{
	/**
	 * Cached result of Class.forName, shared by _GetType and writeObject.
	 */
	private static java.lang.Class thisClass;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	
	public Type _GetType() throws java.lang.ClassNotFoundException
	{
		return (((LockCookie.thisClass == null)?(LockCookie.thisClass = java.lang.Class.forName("system.Threading.LockCookie")) : LockCookie.thisClass) != this.getClass())?null:LockCookie.__Attrib._INSTANCE;
	}
	
	public int _dwFlags;
	public int _dwWriterSeqNum;
	public int _wReaderAndWriterLevel;
	public int _dwThreadID;
	
	private void writeObject(java.io.ObjectOutputStream out)
	{
		try
		{
			out.defaultWriteObject();
			// Runs after the default field write so the end-of-serialization event sees a
			// completed stream.
			system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out, (thisClass==null)?(thisClass = java.lang.Class.forName("system.Threading.LockCookie")):thisClass);
		}
		catch(java.lang.Throwable undeclared)
		{
			// Any failure, checked ones included, propagates unchanged through rethrow.
			throw rethrow(undeclared);
		}
	}
	
	
	public void __ZeroInit__()
	{
		_dwFlags = 0;
		_dwWriterSeqNum = 0;
		_wReaderAndWriterLevel = 0;
		_dwThreadID = 0;
	}
	
	public boolean __Equals__(java.lang.Object o)
	{
		if(o instanceof LockCookie)
		{
			LockCookie oTyped = (LockCookie)o;
			// Equal only when o is a LockCookie and all four fields match; null or any other type
			// gives false.
			if(Compare.cmp(_dwFlags, oTyped._dwFlags) && Compare.cmp(_dwWriterSeqNum, oTyped._dwWriterSeqNum) && Compare.cmp(_wReaderAndWriterLevel, oTyped._wReaderAndWriterLevel) && Compare.cmp(_dwThreadID, oTyped._dwThreadID))
			{
				return true;
			}
		}
		return false;
	}
	
	public void __Copy__(java.lang.Object o)
	{
		// The cast throws ClassCastException when o is not a LockCookie.
		LockCookie oTyped = (LockCookie)o;
		_dwFlags = oTyped._dwFlags;
		_dwWriterSeqNum = oTyped._dwWriterSeqNum;
		_wReaderAndWriterLevel = oTyped._wReaderAndWriterLevel;
		_dwThreadID = oTyped._dwThreadID;
	}
	
	public java.lang.Object __Clone__() 
	{
		system.ValueType retLockCookie;
		// Returns an independent instance with the same four field values.
		retLockCookie = new LockCookie();
		retLockCookie.__Copy__(this);
		return retLockCookie;
	}
	
	public int __GetHashCode__() 
	{
		// Hashes only _dwFlags, so equal cookies always hash alike, while cookies that differ only
		// in the other fields collide.
		return ObjectStaticWrapper.hashCode(Boxer.Box(_dwFlags));
	}
	
	// Rethrows any throwable, checked ones included, without declaring it
	private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T
	{
		throw (T) thrown;
	}
	
	public static class __Attrib extends TypeInfo implements java.lang.Cloneable
	{
		public static final LockCookie.__Attrib _INSTANCE = new LockCookie.__Attrib();
		public static final long versionSignature = 1355918497L;
		
		public void createTypeData()
		{
			this.addTypeData("System.Threading.LockCookie", "mscorlib", 1048841, null, null, null);
			this.addBaseType("System.ValueType");
		}
		
		/**
		 * Reports the type as a value type to the reflection layer.
		 */
		protected boolean IsValueTypeImpl() 
		{
			return true;
		}
		
		public void createFieldData()
		{
			this.addFieldData("_dwFlags", "_dwFlags", "System.Int32", 6, null);
			this.addFieldData("_dwWriterSeqNum", "_dwWriterSeqNum", "System.Int32", 6, null);
			this.addFieldData("_wReaderAndWriterLevel", "_wReaderAndWriterLevel", "System.Int32", 6, null);
			this.addFieldData("_dwThreadID", "_dwThreadID", "System.Int32", 6, null);
		}
	}
}
