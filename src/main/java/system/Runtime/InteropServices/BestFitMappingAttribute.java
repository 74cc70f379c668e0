/*
 * Defines an attribute that holds a boolean, bfm, read through get_BestFitMapping, and a public
 * ThrowOnUnmappableChar flag that callers set directly. __Attrib registers the constructor, the
 * BestFitMapping property and both fields. It also reports ComVisible and a non-inherited
 * AttributeUsage as the type's own attributes. The boolean constructor sets bfm, while the
 * ITypeable constructor leaves both booleans false.
 */
package system.Runtime.InteropServices;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Attribute;
import system.AttributeUsageAttribute;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public final class BestFitMappingAttribute
	extends Attribute
	implements Cloneable, ITypeableImplementable
{

	public static class __Attrib extends TypeInfo implements Cloneable
	{	
		private static Type comVisibleAttributeType;
		private static Type attributeUsageAttributeType;

		/**
		 * Returns a two-slot array. Slot 0 gets ComVisibleAttribute(true) and slot 1 gets an
		 * AttributeUsageAttribute with Inherited false when inherits is false and the requested
		 * type is assignable from each. Otherwise the slots stay null.
		 */
		public Object[] typeCustomAttribs(Type attribType, boolean inherits)
		{
			Object[] result = new Object[2];
			if(comVisibleAttributeType == null)
				comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true);
			if(attribType.IsAssignableFrom(comVisibleAttributeType))
			{
				if(!inherits)
					result[0] = new ComVisibleAttribute(true);
				else if(attribType!=null)
					result[0] = Boxer.Box(true);
			}
			if(attributeUsageAttributeType == null)
				attributeUsageAttributeType = Type.GetType("System.AttributeUsageAttribute", true);
			if(attribType.IsAssignableFrom(attributeUsageAttributeType))
			{
				if(!inherits)
				{
					AttributeUsageAttribute attr = new AttributeUsageAttribute(1037);
					attr.set_Inherited(false);
					result[1] = attr;
				}
				else if(attribType!=null)
					result[0] = Boxer.Box(true);
			}
			return result;
		}
		
		public void createTypeData()
		{
			this.addTypeData("System.Runtime.InteropServices.BestFitMappingAttribute", "mscorlib", 1048833, 
				"typeCustomAttribs", null, null);
			this.addBaseType("System.Attribute");
		}
	
		public void createConstructorData()
		{
			this.addConstructorData(".ctor", 6278, 0, null, null,
				new ParameterInfo[] {
					null
					, this.createParameterInfo("bfm", "System.Boolean", 1, 0, null)
				}, null);
		}

		public void createPropertyData()
		{
			// Read-only property: the getter is get_BestFitMapping and no setter name is given.
			this.addPropertyData("BestFitMapping", "System.Boolean", 0,
				"get_BestFitMapping", null, null, null);
		}

		public void createFieldData()
		{
			this.addFieldData("bfm"  , "bfm"  , "System.Boolean", 1, null);
			// ThrowOnUnmappableChar is registered with different field flags from bfm, matching
			// its public declaration.
			this.addFieldData("ThrowOnUnmappableChar"  , "ThrowOnUnmappableChar"  , "System.Boolean", 6, null);
		}
		
		@Override
		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[]{
				"get_BestFitMapping",
			};
		}
		protected MethodData[] createMethodData(String name)
		{
			// The method name must arrive lower-cased to match this key.
			if(name.equals("get_bestfitmapping"))
				return new MethodData[] {
				//get_BestFitMapping()
					TypeInfo.CreateMethodData("get_BestFitMapping", "get_BestFitMapping",
					2182, 0, null, null, "",
					new ParameterInfo[] {
						this.createParameterInfo(null, "System.Boolean", 0, 0, null)
					}, null, 0, 0, 0)
				};
				
			return null;
		}
		
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;
    }

	public Type _GetType()
	{
		return getClass() == BestFitMappingAttribute.class ? __Attrib._INSTANCE : null;
	}
	
	public BestFitMappingAttribute(boolean bfm)
	{
		super();
		this.bfm = bfm;
	}

	/**
	 * Passes the ITypeable on to the base; bfm keeps Java's default of false.
	 */
	public BestFitMappingAttribute(ITypeable typeable)
	{
		super(typeable);
	}
	
    // Fields
	private boolean bfm;
	/**
	 * Has no accessor methods; it is read and written directly and starts as false.
	 */
	public boolean ThrowOnUnmappableChar;

    // Methods
	
	public final boolean get_BestFitMapping() { return this.bfm; }
	
    public static final long versionSignature = 1355918497L;
    public static final long serialVersionUID = 0xCAFFEEL;

	private void writeObject(ObjectOutputStream s)
	{
		try
		{
			// Default field serialization, then the end-of-serialization event. Failures are
			// rethrown unchanged.
			s.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, s, BestFitMappingAttribute.class);
		}
		catch(Throwable e)
		{
			throw rethrow(e);
		}
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The generic cast lets a checked Throwable escape without being declared.
		throw (T)thrown;
	}
}
