/*
 * Maps between numeric indexes and culture names held in the "resources.CultureTable" resource
 * set, whose keys are decimal index strings and whose values are culture names. Forward lookups in
 * getCultureNameAt go straight to the resources by turning the index into its key string. Reverse
 * lookups in getIndexOfCultureName use a name-to-key map that init builds once from every key when
 * the static initializer constructs the shared RESOURCE instance. The nested __Attrib describes
 * the constructor, fields and methods to the runtime's reflection.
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
import system.ClrInt32;
import system.Reflection.ParameterInfo;
import system.Type;

public class CultureTableResources extends AbstractResourceManager implements Cloneable, ITypeableImplementable
{
public static CultureTableResources RESOURCE = null;
/**
 * Reverse index from culture name to its key string; if two keys hold the same name, the key
 * enumerated last is the one kept.
 */
private HashMap m_namesToIndexes;
private CultureTableResources()
	{
	super("resources.CultureTable");
	init();
	}
static
	{
	RESOURCE = new CultureTableResources();
	}
private final void init()
	{
	String value = null;
	this.m_namesToIndexes = new HashMap();
	Enumeration keys = super.getKeys();
	while(keys.hasMoreElements())
		{
		String key = StringStaticWrapper.StringCastClass(keys.nextElement());
		value = super.GetResourceString(key);
		// Unlike the digit filter in CultureInfoResources, every key is stored here, and names are
		// kept with their exact case, so the later lookup is case-sensitive.
		this.m_namesToIndexes.put(value, key);
		}
	}
public final String getCultureNameAt(int index)
	{
	// The index becomes its decimal key string: index 5 reads the resource stored under key "5".
	return super.GetResourceString(ClrInt32.Static$$$toString(index));
	}
/**
 * If key "3" holds "fr-FR", passing "fr-FR" returns 3; an unknown name, or one with different
 * case, returns -1. A key that is not a plain decimal integer makes parseInt throw
 * NumberFormatException.
 */
public final int getIndexOfCultureName(String cultureName)
	{
	String indexStr = null;
	indexStr = (StringStaticWrapper.StringCastClass(this.m_namesToIndexes.get(cultureName)));
	if(indexStr == null)
		{
		return -1;
		}
	return Integer.parseInt(indexStr);
	}
private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException
	{
	stream.defaultWriteObject();
	system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, stream, CultureTableResources.class);
	}
/**
 * This constructor skips init, so m_namesToIndexes stays unset and getIndexOfCultureName cannot be
 * used on such an instance.
 */
public CultureTableResources(ITypeable unrefferedClass)
	{
	super(unrefferedClass);
	}
public Type _GetType()
		{
		// Type info applies only to this exact class, not to subclasses.
		return getClass() == CultureTableResources.class ? __Attrib._INSTANCE : null;
		}
public static final long serialVersionUID = 13303790L;
public static final long versionSignature = 1355918497L;
public static class __Attrib extends TypeInfo implements Cloneable
	{
	public static final __Attrib _INSTANCE = new __Attrib();
	public static final long versionSignature = 1355918497L;
	public void createTypeData()
		{
		this.addTypeData("System.Globalization.CultureTableResources", "mscorlib", 1048576, null, null, null);
		this.addBaseType("System.AbstractResourceManager");
		}
	public void createConstructorData()
		{
		this.addConstructorData(".ctor", 6273, 0, null, null, new ParameterInfo[]{null}, null);
		}
	public void createFieldData()
		{
		this.addFieldData("RESOURCE", "RESOURCE", "System.Globalization.CultureTableResources", 54,null);
		this.addFieldData("m_namesToIndexes", "m_namesToIndexes", "java.util.HashMap", 1,null);
		}
	protected String[] GetPrivateMethodsNames()
		{
		return new String[]{"init"};
		}
	protected String[] GetNonPrivateMethodsNames()
		{
		return new String[]{"getCultureNameAt","getIndexOfCultureName"};
		}
	/**
	 * The lookup name arrives lower-cased; in each descriptor the first ParameterInfo gives the
	 * return type and the rest give the real parameters.
	 */
	protected MethodData[] createMethodData(final String name) 
		{
		if((name.equals("getculturenameat")))
			{
			return new MethodData[]{TypeInfo.CreateMethodData("getCultureNameAt", "getCultureNameAt", 134,0,null,null,"",new ParameterInfo[]{createParameterInfo(null, "System.String", 0, 0, null),createParameterInfo("index", "System.Int32", 1, 0, null)}, null, 0, 0, 1)};
			}
		if((name.equals("getindexofculturename")))
			{
			return new MethodData[]{TypeInfo.CreateMethodData("getIndexOfCultureName", "getIndexOfCultureName", 134,0,null,null,"",new ParameterInfo[]{createParameterInfo(null, "System.Int32", 0, 0, null),createParameterInfo("cultureName", "System.String", 1, 0, null)}, null, 0, 0, 2)};
			}
		if((name.equals("init")))
			{
			return new MethodData[]{TypeInfo.CreateMethodData("init", "init", 129,0,null,null,"",new ParameterInfo[]{null}, null, 0, 0, 0)};
			}
		return null;
		}
	}
}
