/*
 * Compares two objects, using culture-aware string comparison when both are strings and the
 * general Comparer.Default otherwise. Each instance remembers a CultureInfo. A null culture means
 * the invariant culture, which is what the invariant-only paths arrange. Two shared instances are
 * built when the class loads and are returned by get_Default and get_DefaultInvariant. The nested
 * __Attrib class supplies reflection metadata, including a ComVisibleAttribute marker.
 */
package system.Collections;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.ArgumentNullException;
import system.Globalization.CompareInfo;
import system.Globalization.CultureInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class CaseInsensitiveComparer
extends system.Object
implements Cloneable,ITypeableImplementable,Serializable,IComparer
{
/**
 * Loads the class object lazily and hands the __Attrib metadata only to exact instances of this
 * class; subclasses get null.
 */
@Override
public Type _GetType() throws ClassNotFoundException { if (caseInsensitiveComparerClass == null) caseInsensitiveComparerClass=Class.forName("system.Collections.CaseInsensitiveComparer"); if (caseInsensitiveComparerClass!=getClass()) return null; return CaseInsensitiveComparer.__Attrib._INSTANCE; }
	
/**
 * Built in the static block, so it keeps the culture that was current when the class loaded. Later
 * changes to the current culture do not affect it.
 */
private static CaseInsensitiveComparer defaultComparer;
private static Class caseInsensitiveComparerClass;
private static CaseInsensitiveComparer defaultInvariantComparer;
/**
 * Transient, so default Java deserialization leaves it null, and Compare then takes the
 * invariant-culture path.
 */
private transient CultureInfo culture;
private CompareInfo m_compareInfo;

/**
 * Runs once at class load. The static field declarations carry no initializers, so these
 * assignments are what set both shared instances.
 */
static
{
	defaultComparer = null;
	defaultInvariantComparer = null;
	defaultComparer = new CaseInsensitiveComparer();
	defaultInvariantComparer = new CaseInsensitiveComparer(true);
}

public CaseInsensitiveComparer()
{
	super();
	culture = null;
	m_compareInfo = null;
	culture = CultureInfo.get_CurrentCulture();
	// Takes the current culture at construction time. A later change of the current culture does
	// not affect this instance.
	m_compareInfo = CompareInfo.GetCompareInfo(culture.get_LCID());
}

private CaseInsensitiveComparer(boolean invariant)
{
	super();
	culture = null;
	m_compareInfo = null;
	// Leaves culture null on purpose, which makes Compare use the invariant culture.
	m_compareInfo = CompareInfo.GetCompareInfo(CultureInfo.get_InvariantCulture().get_LCID());
}

public CaseInsensitiveComparer(CultureInfo culture)
{
	super();
	this.culture = null;
	m_compareInfo = null;
	// Rejects null before the LCID lookup below would dereference it.
	if(culture == null) {
		   try{
			throw ExceptionStaticWrapper.SetThrowed(new ArgumentNullException("culture"));}catch(Throwable thrown){throw sneakyThrow(thrown);}
		
	}
	// Only a culture that differs from the invariant one is stored. Passing the invariant culture
	// leaves the field null, so it behaves like get_DefaultInvariant.
	if(culture.get_LCID() != CultureInfo.get_InvariantCulture().get_LCID()) {
		this.culture = culture;
		m_compareInfo = CompareInfo.GetCompareInfo(culture.get_LCID());
		} else
		m_compareInfo = CompareInfo.GetCompareInfo(CultureInfo.get_InvariantCulture().get_LCID());
}

public static CaseInsensitiveComparer get_Default()
{
	return defaultComparer;
}

public static CaseInsensitiveComparer get_DefaultInvariant()
{
	return defaultInvariantComparer;
}

public int Compare(Object a, Object b)
{
	Object unused = null;
	// Yields a String when the argument is one and null otherwise, so a null argument counts as a
	// non-string.
	String stringA = StringStaticWrapper.StringIsInstOf(a);
	String stringB = StringStaticWrapper.StringIsInstOf(b);
	// Both arguments must be strings for the culture comparison. For example, "abc" against the
	// boxed integer 5 goes to Comparer.Default instead.
	if(stringA != null && stringB != null) {
		// Compares through the stored culture's own CompareInfo with option value 1, and falls
		// back to the invariant culture when none is stored.
		if(this.culture != null)
			return this.culture.get_CompareInfo().Compare(stringA, stringB, 1);
		else
			return CultureInfo.get_InvariantCulture().get_CompareInfo().Compare(stringA, stringB, 1);
		} else
	{
			return Comparer.Default.Compare(a, b);
		}
}

	private void writeObject(ObjectOutputStream stream) 
	{
		try { stream.defaultWriteObject(); 
		// Called after default field writing, with the class object cached or loaded here.
		FormatterServices.EndSerializationEvent(this, stream, caseInsensitiveComparerClass!=null?caseInsensitiveComparerClass:(caseInsensitiveComparerClass = Class.forName("system.Collections.CaseInsensitiveComparer")));
		}catch(Throwable thrown){
			throw sneakyThrow(thrown);}
	}
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	public CaseInsensitiveComparer(ITypeable typeable) {
		super(typeable);
	}

	// Rethrows any throwable unchanged without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
public static class __Attrib extends TypeInfo implements Cloneable 
{ 
	public static final CaseInsensitiveComparer.__Attrib _INSTANCE = new CaseInsensitiveComparer.__Attrib(); 
	public static final long versionSignature = 1355918497; 
	private static Type comVisibleAttributeType;
	/**
	 * Always returns a one-element array. It is filled only when attribType is assignable from
	 * ComVisibleAttribute; otherwise the single entry stays null.
	 */
	public java.lang.Object[] typeCustomAttribs(Type attribType, boolean inherit) 
	{
		java.lang.Object[] result = new java.lang.Object[1];
		// The ComVisibleAttribute type is resolved once and cached in comVisibleAttributeType.
		if(attribType.IsAssignableFrom(comVisibleAttributeType==null?(comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)):comVisibleAttributeType)) 
		{
			// When inherit is false the entry is a ComVisibleAttribute(true) instance; when it is
			// true the entry is the boxed value true instead.
			if(!inherit) 
				result[0] = new ComVisibleAttribute(true); 
			else 
				if(attribType != null) 
					result[0] = Boxer.Box(true); 
		}
		return result;
	}
	public void createTypeData() 
	{ 
		// Passes the name "typeCustomAttribs", which links the type entry to the attribute method
		// above.
		addTypeData("System.Collections.CaseInsensitiveComparer", "mscorlib", 1056769, "typeCustomAttribs", null, null); 
		addBaseType("System.Object"); 
		addInterfaces(new String[]{"System.Collections.IComparer",});
	}
	public void createConstructorData() 
	{ 
		Object unused = null;
		// The lone null is the return-value slot; this constructor takes no parameters.
		addConstructorData(".ctor",6278,0,null,null,new ParameterInfo[]{null,},null);
		addConstructorData(".ctor",6273,0,null,null,new ParameterInfo[]{null,createParameterInfo("invariant", "System.Boolean", 1, 0, null),},null);
		addConstructorData(".ctor",6278,0,null,null,new ParameterInfo[]{null,createParameterInfo("culture", "System.Globalization.CultureInfo", 1, 0, null),},null);
	}
	public void createPropertyData() 
	{ 
		addPropertyData("Default", "System.Collections.CaseInsensitiveComparer", 0, "get_Default", null, null, null);
		addPropertyData("DefaultInvariant", "System.Collections.CaseInsensitiveComparer", 0, "get_DefaultInvariant", null, null, null);
	}
	public void createFieldData() 
	{ 
		addFieldData("defaultComparer", "defaultComparer", "System.Collections.CaseInsensitiveComparer", 17, null);
		addFieldData("defaultInvariantComparer", "defaultInvariantComparer", "System.Collections.CaseInsensitiveComparer", 17, null);
		addFieldData("culture", "culture", "System.Globalization.CultureInfo", 129, null);
		addFieldData("m_compareInfo", "m_compareInfo", "System.Globalization.CompareInfo", 1, null);
	}
	protected String[] GetNonPrivateMethodsNames() 
	{ 
		return new String[]{"get_Default","get_DefaultInvariant","Compare",};
	} 
	/**
	 * Lookup names are in lower case. The last argument equals the method's position in
	 * GetNonPrivateMethodsNames, for example Compare is 2.
	 */
	protected MethodData[] createMethodData(String canonicalName) 
	{
		if( canonicalName.equals("compare")) 
		{
			return new MethodData[]{ TypeInfo.CreateMethodData("Compare", 
				 "Compare", 486, 0, null, null, "", new ParameterInfo[]{ createParameterInfo(null, "System.Int32", 0, 0, null), createParameterInfo("a", "System.Object", 1, 0, null), createParameterInfo("b", "System.Object", 2, 0, null)}, null, 0, 0, 2)};
		}
		if( canonicalName.equals("get_default")) 
		{
			return new MethodData[]{ TypeInfo.CreateMethodData("get_Default", 
				 "get_Default", 2198, 0, null, null, "", new ParameterInfo[]{ createParameterInfo(null, "System.Collections.CaseInsensitiveComparer", 0, 0, null),}, null, 0, 0, 0)};
		}
		if( canonicalName.equals("get_defaultinvariant")) 
		{
			return new MethodData[]{ TypeInfo.CreateMethodData("get_DefaultInvariant", 
				 "get_DefaultInvariant", 2198, 0, null, null, "", new ParameterInfo[]{ createParameterInfo(null, "System.Collections.CaseInsensitiveComparer", 0, 0, null),}, null, 0, 0, 1)};
		}
		// Any name not matched gives null.
		return null; 
	}
} 
}
