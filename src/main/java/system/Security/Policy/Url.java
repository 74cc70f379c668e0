/*
 * Describes the type System.Security.Policy.Url to the runtime's reflection layer, while every
 * operation on an instance throws system.NotImplementedException, including the string constructor
 * and the hashCode, equals and toString overrides. _GetType hands out the shared __Attrib
 * instance, which registers the type name, assembly, base type, two interfaces, one constructor,
 * the Value property and, per lower-cased method name, one MethodData. The ITypeable constructor
 * is the only one that returns normally. Serialization writes the default fields first and then
 * reports the end of serialization to FormatterServices.
 */
package system.Security.Policy;

import clr.System.ExceptionStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public final class Url extends system.Object implements java.lang.Cloneable, ITypeableImplementable, java.io.Serializable, IIdentityPermissionFactory, IBuiltInEvidence
{		
	/**
	 * Copies the nested metadata's value, so the outer class and __Attrib always report the same
	 * signature, 1355918497.
	 */
	public static final long versionSignature = Url.__Attrib.versionSignature;	
	public static final long serialVersionUID = 13303790L;
	/**
	 * Lazily cached Class for this type, filled by Class.forName on first use and shared by
	 * _GetType and writeObject.
	 */
	private static Class c;
	
	public Type _GetType() throws ClassNotFoundException
	{
		// Because Url is final, getClass() cannot return a subclass, so the comparison is expected
		// to match and return the __Attrib singleton; null is returned only on a mismatch.
		// Class.forName can raise the declared ClassNotFoundException on the first call.
		return ( ( ( c == null ) ? ( c = Class.forName( "system.Security.Policy.Url" ) ) : c ) == getClass() ) ? Url.__Attrib._INSTANCE : null;
    }
 
	public Url(String name)
	{
		try
		{
			// The exception is thrown inside the try so that the catch receives it; SetThrowed
			// gets the new exception first, and its return value is what is thrown, so no Url is
			// ever built through this constructor.
			throw ExceptionStaticWrapper.SetThrowed( new system.NotImplementedException("This constructor in class Url is not supported"));
		}
		catch( java.lang.Throwable e)
		{
			// rethrow itself throws, so the outer throw is never executed; it only lets the
			// compiler see that the block cannot complete normally.
			throw rethrow( e );
        }
	}
    		
	public system.Security.IPermission CreateIdentityPermission(Evidence evidence)
	{
		try
		{
			// Throws before evidence is read, so a null argument gives the same
			// NotImplementedException.
			throw ExceptionStaticWrapper.SetThrowed( new system.NotImplementedException("The method CreateIdentityPermission in class Url is not supported"));
		}
		catch( java.lang.Throwable e)
		{
			throw rethrow( e );
        }
	}
    		
	public int hashCode()
	{
		try
		{
			// hashCode and equals both throw, so a Url cannot serve as a key in HashMap or
			// HashSet; the failure comes as soon as the key is hashed.
			throw ExceptionStaticWrapper.SetThrowed( new system.NotImplementedException("The method GetHashCode in class Url is not supported"));
		}
		catch( java.lang.Throwable e)
		{
			throw rethrow( e );
        }
	}
    		
	public boolean equals(Object o)
	{
		try
		{
			// Throws even when o is this or null; there is no identity shortcut.
			throw ExceptionStaticWrapper.SetThrowed( new system.NotImplementedException("The method Equals in class Url is not supported"));
		}
		catch( java.lang.Throwable e)
		{
			throw rethrow( e );
        }
	}
    		
	public String toString()
	{
		try
		{
			// String concatenation and logging call toString, so they throw on a Url as well.
			throw ExceptionStaticWrapper.SetThrowed( new system.NotImplementedException("The method ToString in class Url is not supported"));
		}
		catch( java.lang.Throwable e)
		{
			throw rethrow( e );
        }
	}
    		
	public final String get_Value()
	{
		try
		{
			// createPropertyData names this method as the getter of Value, so reading that
			// property ends in this exception.
			throw ExceptionStaticWrapper.SetThrowed( new system.NotImplementedException("The method get_Value in class Url is not supported"));
		}
		catch( java.lang.Throwable e)
		{
			throw rethrow( e );
        }
	}
    
	public final Object Copy()
	{
		try
		{
			throw ExceptionStaticWrapper.SetThrowed( new system.NotImplementedException("The method Copy in class Url is not supported"));
		}
		catch( java.lang.Throwable e)
		{
			throw rethrow( e );
        }
	}
    
	public int OutputToBuffer(char[] buffer, int position, boolean verbose)
	{
		try
		{
			// OutputToBuffer, InitFromBuffer and GetRequiredSize throw before touching their
			// arguments, so position is never range-checked and the buffer stays unchanged.
			throw ExceptionStaticWrapper.SetThrowed( new system.NotImplementedException("The method OutputToBuffer in class Url is not supported."));
		}
		catch( java.lang.Throwable e)
		{
			throw rethrow( e );
        }
	}
    
	public int InitFromBuffer(char[] buffer, int position)
	{
		try
		{
			throw ExceptionStaticWrapper.SetThrowed( new system.NotImplementedException("The method InitFromBuffer in class Url is not supported."));
		}
		catch( java.lang.Throwable e)
		{
			throw rethrow( e );
        }
	}
    
	public int GetRequiredSize(boolean verbose)
	{
		try
		{
			throw ExceptionStaticWrapper.SetThrowed( new system.NotImplementedException("The method GetRequiredSize in class Url is not supported."));
		}
		catch( java.lang.Throwable e)
		{
			throw rethrow( e );
        }
	}
    
	private void writeObject( java.io.ObjectOutputStream input )
	{
		try
		{
				// Writes the default fields first, so the stream holds them before
				// FormatterServices is told serialization has ended.
				input.defaultWriteObject();
			    
			    // Reuses the cached Class or loads and caches it; IOException or
			    // ClassNotFoundException from either step leaves through rethrow, although
			    // writeObject declares no throws clause.
			    FormatterServices.EndSerializationEvent( this, input, ( c != null ) ? c : 
			    ( c = Class.forName( "system.Security.Policy.Url" ) ) );
        }
        catch( Throwable e )
        {
        	throw rethrow(e);
        }
	}

	public static class __Attrib extends TypeInfo implements java.lang.Cloneable
	{
		public static final long versionSignature = 1355918497L;		
		/**
		 * Created once at class initialization; every Url shares this single metadata record
		 * through _GetType.
		 */
		public final static system.Security.Policy.Url.__Attrib _INSTANCE = new system.Security.Policy.Url.__Attrib();

		
		public void createTypeData()
		{		
			// Registers the CLR full name, the assembly name mscorlib and the flag value as given,
			// with the last three slots null.
			addTypeData( "System.Security.Policy.Url", "mscorlib", 1057025, null, null, null);
			addBaseType( "System.Object" );

			// Matches the two Java interfaces of the same names that the class implements.
			addInterfaces( new String[]{ "System.Security.Policy.IIdentityPermissionFactory", "System.Security.Policy.IBuiltInEvidence" } );
		}

 		public void createConstructorData()
		{		
			// Slot 0, which holds the return type in method entries, is null here; slot 1 is the
			// string parameter name, matching Url(String). The ITypeable constructor is not
			// registered.
			addConstructorData( ".ctor", 6278, 0, null
				, null, new ParameterInfo[]{ null, createParameterInfo("name", "System.String", (short)1, (short)0, null) }, null);
		}

		public void createPropertyData()
		{		
			// Only a getter name is given for Value, and the class has no set_Value method.
			addPropertyData( "Value", "System.String", 0, "get_Value", null, null, null);
		}

		protected 		    
		MethodData[] createMethodData(String onDemandFor)
		{	
			GenericParameterType[] genericParameterTypes; 
			// Each branch answers one lower-cased name with a one-element array whose
			// ParameterInfo slot 0 is the return type and whose later slots are the parameters in
			// order; other casing, such as "Copy", falls through to null.
			if( onDemandFor.equals("copy") )
			{
				MethodData[] arr = new MethodData[ 1 ];
				genericParameterTypes = null;
				arr[ 0 ] =
					TypeInfo.CreateMethodData( "Copy", "Copy", 134, (short)0, null
								, null, "", new ParameterInfo[]{ createParameterInfo(null, "System.Object", (short)0, (short)0, genericParameterTypes) }, genericParameterTypes, (short)0, (short)0, (short)5);
				return arr;
			}
			if( onDemandFor.equals("createidentitypermission") )
			{
				MethodData[] arr = new MethodData[ 1 ];
				genericParameterTypes = null;
				arr[ 0 ] =
					TypeInfo.CreateMethodData( "CreateIdentityPermission", "CreateIdentityPermission", 486, (short)0, null
								, null, "", new ParameterInfo[]{ createParameterInfo(null, "System.Security.IPermission", (short)0, (short)0, genericParameterTypes), createParameterInfo("evidence", "System.Security.Policy.Evidence", (short)1, (short)0, genericParameterTypes) }, genericParameterTypes, (short)0, (short)0, (short)0);
				return arr;
			}
			if( onDemandFor.equals("equals") )
			{
				MethodData[] arr = new MethodData[ 1 ];
				genericParameterTypes = null;
				// The second name is the Java method: Equals resolves to equals, just as
				// GetHashCode maps to hashCode and ToString to toString below.
				arr[ 0 ] =
					TypeInfo.CreateMethodData( "Equals", "equals", 198, (short)0, null
								, null, "", new ParameterInfo[]{ createParameterInfo(null, "System.Boolean", (short)0, (short)0, genericParameterTypes), createParameterInfo("o", "System.Object", (short)1, (short)0, genericParameterTypes) }, genericParameterTypes, (short)0, (short)0, (short)2);
				return arr;
			}
			if( onDemandFor.equals("get_value") )
			{
				MethodData[] arr = new MethodData[ 1 ];
				genericParameterTypes = null;
				arr[ 0 ] =
					TypeInfo.CreateMethodData( "get_Value", "get_Value", 2182, (short)0, null
								, null, "", new ParameterInfo[]{ createParameterInfo(null, "System.String", (short)0, (short)0, genericParameterTypes) }, genericParameterTypes, (short)0, (short)0, (short)4);
				return arr;
			}
			if( onDemandFor.equals("gethashcode") )
			{
				MethodData[] arr = new MethodData[ 1 ];
				genericParameterTypes = null;
				arr[ 0 ] =
					TypeInfo.CreateMethodData( "GetHashCode", "hashCode", 198, (short)0, null
								, null, "", new ParameterInfo[]{ createParameterInfo(null, "System.Int32", (short)0, (short)0, genericParameterTypes) }, genericParameterTypes, (short)0, (short)0, (short)1);
				return arr;
			}
			if( onDemandFor.equals("getrequiredsize") )
			{
				MethodData[] arr = new MethodData[ 1 ];
				genericParameterTypes = null;
				arr[ 0 ] =
					TypeInfo.CreateMethodData( "GetRequiredSize", "GetRequiredSize", 486, (short)0, null
								, null, "", new ParameterInfo[]{ createParameterInfo(null, "System.Int32", (short)0, (short)0, genericParameterTypes), createParameterInfo("verbose", "System.Boolean", (short)1, (short)0, genericParameterTypes) }, genericParameterTypes, (short)0, (short)0, (short)8);
				return arr;
			}
			if( onDemandFor.equals("initfrombuffer") )
			{
				MethodData[] arr = new MethodData[ 1 ];
				genericParameterTypes = null;
				// Slots 1 and 2 give buffer as System.Char[] and position as System.Int32, in Java
				// signature order; OutputToBuffer adds verbose at slot 3.
				arr[ 0 ] =
					TypeInfo.CreateMethodData( "InitFromBuffer", "InitFromBuffer", 486, (short)0, null
								, null, "", new ParameterInfo[]{ createParameterInfo(null, "System.Int32", (short)0, (short)0, genericParameterTypes), createParameterInfo("buffer", "System.Char[]", (short)1, (short)0, genericParameterTypes), createParameterInfo("position", "System.Int32", (short)2, (short)0, genericParameterTypes) }, genericParameterTypes, (short)0, (short)0, (short)7);
				return arr;
			}
			if( onDemandFor.equals("outputtobuffer") )
			{
				MethodData[] arr = new MethodData[ 1 ];
				genericParameterTypes = null;
				arr[ 0 ] =
					TypeInfo.CreateMethodData( "OutputToBuffer", "OutputToBuffer", 486, (short)0, null
								, null, "", new ParameterInfo[]{ createParameterInfo(null, "System.Int32", (short)0, (short)0, genericParameterTypes), createParameterInfo("buffer", "System.Char[]", (short)1, (short)0, genericParameterTypes), createParameterInfo("position", "System.Int32", (short)2, (short)0, genericParameterTypes), createParameterInfo("verbose", "System.Boolean", (short)3, (short)0, genericParameterTypes) }, genericParameterTypes, (short)0, (short)0, (short)6);
				return arr;
			}
			if( onDemandFor.equals("tostring") )
			{
				MethodData[] arr = new MethodData[ 1 ];
				genericParameterTypes = null;
				arr[ 0 ] =
					TypeInfo.CreateMethodData( "ToString", "toString", 198, (short)0, null
								, null, "", new ParameterInfo[]{ createParameterInfo(null, "System.String", (short)0, (short)0, genericParameterTypes) }, genericParameterTypes, (short)0, (short)0, (short)3);
				return arr;
			}
			// Unknown names yield null rather than an empty array, so callers must check for null.
			return null; 		 	  	
		}
		
		protected String[] GetNonPrivateMethodsNames() 
		{
			// Nine CLR-cased names, each with a lower-cased branch in createMethodData; adding a
			// method means updating both places.
			return new String[]{ "CreateIdentityPermission", "GetHashCode", "Equals", "ToString", "get_Value", "Copy", "OutputToBuffer", "InitFromBuffer", "GetRequiredSize" };
		}

	}

	/**
	 * Forwards arg to system.Object and leaves c and the metadata untouched.
	 */
	public Url(ITypeable arg) 
	{ 
		super(arg); 
	}

    // Rethrows any throwable without having to declare checked exceptions.
    private static<T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so the original throwable escapes unchanged; call
        // sites infer T as RuntimeException, and the declared return value is never produced.
        throw (T)thrown;
    }
}
