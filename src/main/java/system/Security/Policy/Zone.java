/*
 * Describes the type System.Security.Policy.Zone to the runtime's reflection layer, while every
 * operation throws system.NotImplementedException: the int constructor, the static CreateFromUrl
 * factory, the SecurityZone getter, Copy, the buffer methods and the hashCode, equals and toString
 * overrides. Usable instances come only from the ITypeable constructor, and _GetType returns the
 * shared __Attrib record. That record registers the type, its base and interfaces, one
 * constructor, an Int32 property, and, per lower-cased name in createMethodData, one MethodData
 * for each of ten methods. writeObject emits the default fields and then notifies
 * FormatterServices.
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

public final class Zone extends system.Object implements java.lang.Cloneable, ITypeableImplementable, java.io.Serializable, IIdentityPermissionFactory, IBuiltInEvidence
{		
	/**
	 * Mirrors the nested metadata's signature, so both report 1355918497.
	 */
	public static final long versionSignature = Zone.__Attrib.versionSignature;	
	public static final long serialVersionUID = 13303790L;
	/**
	 * Class cache filled on first use by Class.forName and shared by _GetType and writeObject.
	 */
	private static Class c;
	
	public Type _GetType() throws ClassNotFoundException
	{
		// Zone is final, so getClass() cannot return a subclass and the comparison is expected to
		// match, returning the singleton; the first call may raise the declared
		// ClassNotFoundException.
		return ( ( ( c == null ) ? ( c = Class.forName( "system.Security.Policy.Zone" ) ) : c ) == getClass() ) ? Zone.__Attrib._INSTANCE : null;
    }
 
	public Zone(int zone)
	{
		try
		{
			// Throwing inside the try routes the exception through the catch; SetThrowed receives
			// it first, and its return value is what actually propagates, so the zone argument is
			// never stored.
			throw ExceptionStaticWrapper.SetThrowed( new system.NotImplementedException("This constructor in class Zone is not supported"));
		}
		catch( java.lang.Throwable e)
		{
			// rethrow throws by itself, so this throw only satisfies the compiler's check that the
			// constructor cannot finish normally.
			throw rethrow( e );
        }
	}
    		
	public system.Security.IPermission CreateIdentityPermission(Evidence evidence)
	{
		try
		{
			// evidence is never examined; null and non-null arguments end the same way.
			throw ExceptionStaticWrapper.SetThrowed( new system.NotImplementedException("The method CreateIdentityPermission in class Zone is not supported"));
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
			// Together with equals throwing, this makes Zone unusable as a HashMap or HashSet key;
			// the failure appears when the key is first hashed.
			throw ExceptionStaticWrapper.SetThrowed( new system.NotImplementedException("The method GetHashCode in class Zone is not supported"));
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
			// Throws even for o == this or o == null, without an identity check first.
			throw ExceptionStaticWrapper.SetThrowed( new system.NotImplementedException("The method Equals in class Zone is not supported"));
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
			// Any string concatenation or logging of a Zone goes through toString and therefore
			// throws.
			throw ExceptionStaticWrapper.SetThrowed( new system.NotImplementedException("The method ToString in class Zone is not supported"));
		}
		catch( java.lang.Throwable e)
		{
			throw rethrow( e );
        }
	}
    
	public static Zone CreateFromUrl(String url)
	{
		try
		{
			// Static, so it throws without any instance; url is not examined, so an empty or null
			// string behaves the same.
			throw ExceptionStaticWrapper.SetThrowed( new system.NotImplementedException("The method CreateFromUrl in class Zone is not supported"));
		}
		catch( java.lang.Throwable e)
		{
			throw rethrow( e );
        }
	}
    
	public final int get_SecurityZone()
	{
		try
		{
			// Named in createPropertyData as the getter of SecurityZone, so reading that property
			// ends here.
			throw ExceptionStaticWrapper.SetThrowed( new system.NotImplementedException("The method get_SecurityZone in class Zone is not supported"));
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
			throw ExceptionStaticWrapper.SetThrowed( new system.NotImplementedException("The method Copy in class Zone is not supported"));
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
			// None of the three buffer methods reads buffer, position or verbose, so no index
			// check runs and the array is left as it was.
			throw ExceptionStaticWrapper.SetThrowed( new system.NotImplementedException("The method OutputToBuffer in class Zone is not supported."));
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
			throw ExceptionStaticWrapper.SetThrowed( new system.NotImplementedException("The method InitFromBuffer in class Zone is not supported."));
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
			throw ExceptionStaticWrapper.SetThrowed( new system.NotImplementedException("The method GetRequiredSize in class Zone is not supported."));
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
				// The default fields must be in the stream before the end-of-serialization notice
				// below.
				input.defaultWriteObject();
			    
			    // Loads and caches the Class when c is still null; checked exceptions from writing
			    // or loading pass through rethrow unwrapped.
			    FormatterServices.EndSerializationEvent( this, input, ( c != null ) ? c : 
			    ( c = Class.forName( "system.Security.Policy.Zone" ) ) );
        }
        catch( Throwable e )
        {
        	throw rethrow(e);
        }
	}

	/**
	 * Holds the metadata in TypeInfo form; the outer class reaches it only through _INSTANCE.
	 */
	public static class __Attrib extends TypeInfo implements java.lang.Cloneable
	{
		public static final long versionSignature = 1355918497L;		
		/**
		 * Built during class initialization, so every Zone shares one metadata record.
		 */
		public final static system.Security.Policy.Zone.__Attrib _INSTANCE = new system.Security.Policy.Zone.__Attrib();

		
		public void createTypeData()
		{		
			// Registers the CLR name, assembly mscorlib and the flag value unchanged, leaving the
			// last three slots null.
			addTypeData( "System.Security.Policy.Zone", "mscorlib", 1057025, null, null, null);
			addBaseType( "System.Object" );

			// Names the same two interfaces that the Java class implements.
			addInterfaces( new String[]{ "System.Security.Policy.IIdentityPermissionFactory", "System.Security.Policy.IBuiltInEvidence" } );
		}

 		public void createConstructorData()
		{		
			// Slot 0 is null and slot 1 declares zone as System.Int32, matching Zone(int); the
			// ITypeable constructor has no entry.
			addConstructorData( ".ctor", 6278, 0, null
				, null, new ParameterInfo[]{ null, createParameterInfo("zone", "System.Int32", (short)1, (short)0, null) }, null);
		}

		public void createPropertyData()
		{		
			// SecurityZone gets only a getter and is typed System.Int32, as get_SecurityZone
			// returns int.
			addPropertyData( "SecurityZone", "System.Int32", 0, "get_SecurityZone", null, null, null);
		}

		protected 		    
		MethodData[] createMethodData(String onDemandFor)
		{	
			GenericParameterType[] genericParameterTypes; 
			// Each branch handles one lower-cased name and returns a one-element array;
			// ParameterInfo slot 0 carries the return type and later slots the parameters in
			// order. Any other string, including differently cased ones, reaches the null return.
			if( onDemandFor.equals("copy") )
			{
				MethodData[] arr = new MethodData[ 1 ];
				genericParameterTypes = null;
				arr[ 0 ] =
					TypeInfo.CreateMethodData( "Copy", "Copy", 134, (short)0, null
								, null, "", new ParameterInfo[]{ createParameterInfo(null, "System.Object", (short)0, (short)0, genericParameterTypes) }, genericParameterTypes, (short)0, (short)0, (short)6);
				return arr;
			}
			if( onDemandFor.equals("createfromurl") )
			{
				MethodData[] arr = new MethodData[ 1 ];
				genericParameterTypes = null;
				// Registered with a different flag value from the instance methods, matching that
				// CreateFromUrl is static; its return slot is System.Security.Policy.Zone and its
				// single parameter is url.
				arr[ 0 ] =
					TypeInfo.CreateMethodData( "CreateFromUrl", "CreateFromUrl", 150, (short)0, null
								, null, "", new ParameterInfo[]{ createParameterInfo(null, "System.Security.Policy.Zone", (short)0, (short)0, genericParameterTypes), createParameterInfo("url", "System.String", (short)1, (short)0, genericParameterTypes) }, genericParameterTypes, (short)0, (short)0, (short)4);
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
				// The Java name passed second is equals, so the CLR Equals resolves to the Java
				// override.
				arr[ 0 ] =
					TypeInfo.CreateMethodData( "Equals", "equals", 198, (short)0, null
								, null, "", new ParameterInfo[]{ createParameterInfo(null, "System.Boolean", (short)0, (short)0, genericParameterTypes), createParameterInfo("o", "System.Object", (short)1, (short)0, genericParameterTypes) }, genericParameterTypes, (short)0, (short)0, (short)2);
				return arr;
			}
			if( onDemandFor.equals("get_securityzone") )
			{
				MethodData[] arr = new MethodData[ 1 ];
				genericParameterTypes = null;
				arr[ 0 ] =
					TypeInfo.CreateMethodData( "get_SecurityZone", "get_SecurityZone", 2182, (short)0, null
								, null, "", new ParameterInfo[]{ createParameterInfo(null, "System.Int32", (short)0, (short)0, genericParameterTypes) }, genericParameterTypes, (short)0, (short)0, (short)5);
				return arr;
			}
			if( onDemandFor.equals("gethashcode") )
			{
				MethodData[] arr = new MethodData[ 1 ];
				genericParameterTypes = null;
				// GetHashCode maps to Java hashCode, and ToString below maps to toString; every
				// other method keeps its CLR name for Java.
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
								, null, "", new ParameterInfo[]{ createParameterInfo(null, "System.Int32", (short)0, (short)0, genericParameterTypes), createParameterInfo("verbose", "System.Boolean", (short)1, (short)0, genericParameterTypes) }, genericParameterTypes, (short)0, (short)0, (short)9);
				return arr;
			}
			if( onDemandFor.equals("initfrombuffer") )
			{
				MethodData[] arr = new MethodData[ 1 ];
				genericParameterTypes = null;
				arr[ 0 ] =
					TypeInfo.CreateMethodData( "InitFromBuffer", "InitFromBuffer", 486, (short)0, null
								, null, "", new ParameterInfo[]{ createParameterInfo(null, "System.Int32", (short)0, (short)0, genericParameterTypes), createParameterInfo("buffer", "System.Char[]", (short)1, (short)0, genericParameterTypes), createParameterInfo("position", "System.Int32", (short)2, (short)0, genericParameterTypes) }, genericParameterTypes, (short)0, (short)0, (short)8);
				return arr;
			}
			if( onDemandFor.equals("outputtobuffer") )
			{
				MethodData[] arr = new MethodData[ 1 ];
				genericParameterTypes = null;
				// Four ParameterInfo slots: the Int32 return, then buffer, position and verbose in
				// Java signature order.
				arr[ 0 ] =
					TypeInfo.CreateMethodData( "OutputToBuffer", "OutputToBuffer", 486, (short)0, null
								, null, "", new ParameterInfo[]{ createParameterInfo(null, "System.Int32", (short)0, (short)0, genericParameterTypes), createParameterInfo("buffer", "System.Char[]", (short)1, (short)0, genericParameterTypes), createParameterInfo("position", "System.Int32", (short)2, (short)0, genericParameterTypes), createParameterInfo("verbose", "System.Boolean", (short)3, (short)0, genericParameterTypes) }, genericParameterTypes, (short)0, (short)0, (short)7);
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
			// Returns null, not an empty array, for any unmatched name, so callers must test for
			// null.
			return null; 		 	  	
		}
		
		protected String[] GetNonPrivateMethodsNames() 
		{
			// Ten CLR-cased names, each with a lower-cased branch above; a new method must be
			// added in both places.
			return new String[]{ "CreateIdentityPermission", "GetHashCode", "Equals", "ToString", "CreateFromUrl", "get_SecurityZone", "Copy", "OutputToBuffer", "InitFromBuffer", "GetRequiredSize" };
		}

	}

	public Zone(ITypeable arg) 
	{ 
		// Passes arg to system.Object and leaves c and the metadata unchanged.
		super(arg); 
	}

    // Rethrows any throwable without having to declare checked exceptions.
    private static<T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The erased cast never fails, so the original throwable, checked or not, leaves as is;
        // callers infer T as RuntimeException and never get a return value.
        throw (T)thrown;
    }
}
