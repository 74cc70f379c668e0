/*
 * Loads the "resources.CultureInfo" resource set once into the shared RESOURCE instance and builds
 * a case-insensitive lookup from culture names to their stored spelling. The static initializer
 * calls the private constructor, which runs init after the base constructor because init reads
 * keys through super.getKeys. init scans every key, keeps only those whose first character is a
 * digit, and maps the lower-invariant form of each value to the value itself; FromLowerName reads
 * that map. The nested __Attrib describes the type's constructor, fields and methods to the
 * runtime's reflection.
 */
package system.Globalization;

import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.util.Enumeration;
import java.util.HashMap;

import system.AbstractResourceManager;
import system.ClrChar;
import system.Reflection.ParameterInfo;
import system.Type;

public class CultureInfoResources extends AbstractResourceManager implements Cloneable, ITypeableImplementable
{
/**
 * Assigned by the static initializer, so it is null only while class initialization is still
 * running.
 */
public static CultureInfoResources RESOURCE = null;
/**
 * Keys are lower-invariant culture names and values their stored spelling; it is filled once by
 * init and only read afterwards.
 */
private HashMap m_lowerNameToNames;
private CultureInfoResources()
	{
	super("resources.CultureInfo");
	init();
	}
static
	{
	RESOURCE = new CultureInfoResources();
	}
private final void init()
	{
	String value = null;
	this.m_lowerNameToNames = new HashMap();
	Enumeration keys = super.getKeys();
	while(keys.hasMoreElements())
		{
		String key = StringStaticWrapper.StringCastClass(keys.nextElement());
		// Only keys starting with a digit hold culture names.
		if(ClrChar.IsNumber((char) StringStaticWrapper.get_Chars(key, 0)))
			{
			value = super.GetResourceString(key);
			// A value "en-US" is stored under "en-us"; when two values lower to the same string,
			// the one enumerated last replaces the earlier entry.
			this.m_lowerNameToNames.put(StringStaticWrapper.ToLowerInvariant(value), value);
			}
		}
	}
/**
 * The lookup is exact on the map key, so the caller must lower-case first: "en-us" can find an
 * entry, while "en-US" finds nothing.
 */
public final String FromLowerName(String lowerName)
	{
	return StringStaticWrapper.StringCastClass(this.m_lowerNameToNames.get(lowerName));
	}
private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException
	{
	stream.defaultWriteObject();
	system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, stream, CultureInfoResources.class);
	}
/**
 * This constructor does not run init, so m_lowerNameToNames stays unset on instances made this
 * way.
 */
public CultureInfoResources(ITypeable unrefferedClass)
	{
	super(unrefferedClass);
	}
public Type _GetType()
		{
		// Type info applies only to this exact class, not to subclasses.
		return getClass() == CultureInfoResources.class ? __Attrib._INSTANCE : null;
		}
public static final long serialVersionUID = 13303790L;
public static final long versionSignature = 1355918497L;
public static class __Attrib extends TypeInfo implements Cloneable
	{
	public static final __Attrib _INSTANCE = new __Attrib();
	public static final long versionSignature = 1355918497L;
	public void createTypeData()
		{
		this.addTypeData("System.Globalization.CultureInfoResources", "mscorlib", 1048576, null, null, null);
		this.addBaseType("System.AbstractResourceManager");
		}
	public void createConstructorData()
		{
		this.addConstructorData(".ctor", 6273, 0, null, null, new ParameterInfo[]{null}, null);
		}
	public void createFieldData()
		{
		this.addFieldData("RESOURCE", "RESOURCE", "System.Globalization.CultureInfoResources", 54,null);
		this.addFieldData("m_lowerNameToNames", "m_lowerNameToNames", "java.util.HashMap", 1,null);
		}
	protected String[] GetPrivateMethodsNames()
		{
		return new String[]{"init"};
		}
	protected String[] GetNonPrivateMethodsNames()
		{
		return new String[]{"FromLowerName"};
		}
	/**
	 * The name is compared in lower case, so "fromlowername" and "init" match; any other name
	 * returns null.
	 */
	protected MethodData[] createMethodData(final String name) 
		{
		if((name.equals("fromlowername")))
			{
			return new MethodData[]{TypeInfo.CreateMethodData("FromLowerName", "FromLowerName", 134,0,null,null,"",new ParameterInfo[]{createParameterInfo(null, "System.String", 0, 0, null),createParameterInfo("lowerName", "System.String", 1, 0, null)}, null, 0, 0, 1)};
			}
		if((name.equals("init")))
			{
			return new MethodData[]{TypeInfo.CreateMethodData("init", "init", 129,0,null,null,"",new ParameterInfo[]{null}, null, 0, 0, 0)};
			}
		return null;
		}
	}
}
