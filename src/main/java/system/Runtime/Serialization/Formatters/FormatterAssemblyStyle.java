/*
 * Models an enumeration with two named int constants as a mutable Java object that holds one int
 * field. The object supplies value-type operations over that field: zero-init, equality, copy,
 * clone, hash and boxing. On Java serialization it writes the field and then hands the object to
 * FormatterServices. Type queries go through the nested __Attrib, whose one shared instance
 * describes the type, its base, its fields and its custom attribute.
 */
package system.Runtime.Serialization.Formatters;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.IClrInt;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class FormatterAssemblyStyle extends system.Enum implements Cloneable, ITypeableImplementable, Serializable, IClrInt
{
    @Override
    public Type _GetType() throws ClassNotFoundException
    {
        // Caches the Class object in thisClass on first use. Returns the shared descriptor only
        // when the runtime class is exactly this one, so a subclass instance gets null.
        return ((thisClass == null ? (thisClass = Class.forName("system.Runtime.Serialization.Formatters.FormatterAssemblyStyle")) : thisClass) != getClass() ? false : true) ? __Attrib._INSTANCE : null;
    }
    
    private static Class thisClass;
    
	public FormatterAssemblyStyle()
	{
	}
	
	/**
	 * Java serialization calls this private hook. defaultWriteObject writes value__ before the
	 * end-of-serialization event is raised, and a failing write or Class.forName is rethrown as
	 * is.
	 */
	private void writeObject(ObjectOutputStream oos)
	{
		try
		{
			oos.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, oos, thisClass == null ? thisClass = Class.forName("system.Runtime.Serialization.Formatters.FormatterAssemblyStyle") : thisClass);
		}
		catch (Throwable $repax$ex)
		{
			throw rethrow($repax$ex);
		}

	}
	
	public FormatterAssemblyStyle(int i) {
		// No range check: any int is stored, not only Simple or Full.
		value__ = i;
	}
	
    public int value__;

    public static final int Simple = 0;

    public static final int Full = 1;

	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	public void __ZeroInit__() {
			// Zero is also Simple, the value a new object from the no-argument constructor already
			// holds.
			value__ = 0;
	}
	
	public boolean __Equals__(Object obj) {
		// Null fails instanceof, so it gives false like any other type.
		if (obj instanceof FormatterAssemblyStyle) {
			FormatterAssemblyStyle item = (FormatterAssemblyStyle) obj;
				if (Compare.cmp(value__, item.value__)) {
					return true;
				}
		}
		return false;
	}
	
	public void __Copy__(Object obj) {
		// Throws ClassCastException for another type and NullPointerException for null.
		FormatterAssemblyStyle item = (FormatterAssemblyStyle) obj;
			this.value__ = item.value__;
	}
	
	public Object __Clone__() {
		FormatterAssemblyStyle _clone = new FormatterAssemblyStyle();
		_clone.__Copy__(this);
		return _clone;
	}
	
	public int __GetHashCode__() {
		int result = 0;
			{
						// Result starts at 0, so the multiply adds nothing and the hash equals the
						// hash of the boxed value.
						result = result * 31 + ObjectStaticWrapper.hashCode(Boxer.Box(value__));
			}
		return result;
	}
	
	public static FormatterAssemblyStyle Box(int _val) {
		return new FormatterAssemblyStyle(_val);
	}

	public void setValue(int value) {
		this.value__ = value;
	}

	public int getValue() {
		return this.value__;
	}

	  public Object GetValue()
	  {
	      return Boxer.Box(this.value__);
	  }

    /**
     * Type erasure makes the cast to T a no-op, so any Throwable, checked or not, escapes callers
     * that declare nothing.
     */
    final private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
    
    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final FormatterAssemblyStyle.__Attrib _INSTANCE = new FormatterAssemblyStyle.__Attrib();
    
        public Object[] typeCustomAttribs(Type at, boolean inherit) {
            Object[] res = new Object[1];
            // The attribute type is resolved once and cached. The one-slot array stays null unless
            // at can take ComVisibleAttribute; it then holds a new ComVisibleAttribute(true), or a
            // boxed true when inherit is set.
            if (at.IsAssignableFrom(comVisibleAttributeType != null ? comVisibleAttributeType : (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)))) {
                if (!inherit) res[0] = new system.Runtime.InteropServices.ComVisibleAttribute(true);
                else if (at != null) res[0] = Boxer.Box(true);
            }
            return res;                
        }
                
        public void createTypeData() {
            // The string typeCustomAttribs matches the method above, so the two are renamed
            // together.
            addTypeData("System.Runtime.Serialization.Formatters.FormatterAssemblyStyle", "mscorlib",8449,"typeCustomAttribs",null,null);
            addBaseType("System.Enum");
        }
        
        protected boolean IsValueTypeImpl() {
            return true;
        }
        protected boolean IsEnumImpl() {
            return true;
        }
        
        private static Type comVisibleAttributeType;
    
        public void createFieldData() {
            addFieldData("value__","value__","System.Int32",1542,null);
            addFieldData("Simple","Simple","System.Runtime.Serialization.Formatters.FormatterAssemblyStyle",32854,null);
            addFieldData("Full","Full","System.Runtime.Serialization.Formatters.FormatterAssemblyStyle",32854,null);
        }
        public static final long versionSignature = 1355918497L;
        
        
    }
}
