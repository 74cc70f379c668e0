/*
 * Represents a module of an Assembly. The constructor derives a file name and a
 * backslash-separated full path from the assembly's code base, and type queries are passed on to
 * that assembly. Two static TypeFilter values are built on a private instance and refer by name to
 * the static matchers filterNameImpl and filterNameIgnoreCaseImpl. FindTypes can apply such a
 * filter to each type of the module.
 */
package system.Reflection;

import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;

import java.util.ArrayList;

import system.Attribute;
import system.Environment;
import system.Globalization.CultureInfo;
import system.NotImplementedException;
import system.Type;

public class Module extends system.Object implements ICustomAttributeProvider {

	/**
	 * Both filters hold a private Module created only to be their target, and each string must
	 * match the name of a static method below.
	 */
	public static TypeFilter FilterTypeName = new TypeFilter(new Module(), "filterNameImpl");

	public static TypeFilter FilterTypeNameIgnoreCase = new TypeFilter(new Module(), "filterNameIgnoreCaseImpl");



	// target instance for the static type filters
	private Module() {

		// do nothing
	} // Module.Module



	public Module(ITypeable baseType) {

		// do nothing
	} // Module.Module



	public Module(Assembly assembly) {
		_assembly = assembly;
		
		String path = _assembly.get_CodeBase();
		
		//extract file name
		int slash = path.lastIndexOf('/');
		String fileName = (slash == -1 || slash == path.length()-1) ? "" : path.substring(slash + 1);
		_name = fileName;
		
		//extract full file path
		if (path.startsWith(FILE_CONSTANT)) {
			_fullName = path.substring(FILE_CONSTANT.length()).replace('/', '\\');
		} else {
			_fullName = "";
		}
	}

	
	public boolean IsDefined(Type attributeType, boolean inherit) {
		// True exactly when GetCustomAttributes returns at least one element.
		Object[] ca = this.GetCustomAttributes(attributeType, inherit);
		return ca.length != 0;
	}



	public Object[] GetCustomAttributes(boolean inherit) {
		return this.GetCustomAttributes(Type.AttributeType, inherit);
	}



	public Object[] GetCustomAttributes(Type attributeType, boolean inherit) {
		Object[] ret = new Attribute[0];
		//TODO module custom attributes
		return ret;
	}



	public Type[] GetTypes() {
		return _assembly.GetTypes();
	}
	
	
	/**
	 * FindTypes returns the <EM>Types</EM> of this module accepted by the filter.
	 * @param filter
	 * @param filterCriteria
	 * @return
	 */
	public Type[] FindTypes(TypeFilter filter, Object filterCriteria) {
		ArrayList ret = new ArrayList();
		// Accepted types keep the assembly's order; when nothing matches, a zero-length array is
		// returned, not null.
		Type[] theTypes = this.GetTypes();
		Type theType = null;
		for ( int i = 0 ; i < theTypes.length ; i++ ) {
			theType = theTypes[i];
			if (filter.Invoke(theTypes[i], filterCriteria)) {
				ret.add(theType);
			}
		}
		return (Type[])ret.toArray(new Type[0]);		
	}



	public String get_FullyQualifiedName() {
		return _fullName;
	}

	public Type GetType(String className, boolean throwOnError, boolean ignoreCase) {
		return _assembly.GetType(className, throwOnError, ignoreCase);
	}

	public Type GetType(String className) {
		// The shorter overloads pass false for throwOnError and for ignoreCase unless told
		// otherwise.
		return this.GetType(className, false, false);
	}


	public Type GetType(String className, boolean ignoreCase) {
		return this.GetType(className, false, ignoreCase);
	}


	public String ToString() {
		return _name;
	}




	public String get_ScopeName() throws NotImplementedException{
		return _name;
	}
	
	
	public String get_Name() {
		return _name;
	}
	
	public Assembly get_Assembly() {
		return _assembly;
	}




	public MethodInfo[] GetMethods() {
		// TODO complete module methods
		return new MethodInfo[0];
	}

	public MethodInfo GetMethod(String name,
								int bindingAttr,
								Binder binder,
								int callConvention,
								Type[] types,
								ParameterModifier[] modifiers) {
		// TODO GetMethod
		return null;
	}



	public MethodInfo GetMethod(String name, Type[] types) {
		// TODO GetMethod
		return null;
	}



	public MethodInfo GetMethod(String name) {
	// TODO GetMethod
		return null;
	}



	public FieldInfo[] GetFields() {
	// TODO GetFields
		return new FieldInfo[0];
	}


	public FieldInfo GetField(String name) {
	// TODO GetField
		return null;
	}




	public FieldInfo GetField(String name, int bindingAttr) {
	// TODO GetField
		return null;
	}



	public boolean IsResource() {
	// TODO IsResource
		return false;
	}

	
	public static boolean filterNameImpl(Type m, Object filterCriteria) {
		if (filterCriteria != null && filterCriteria instanceof String) {
			String str = (String) filterCriteria;
			// A trailing '*' turns the criteria into a prefix, so "List*" matches a type named
			// "ListItem", while "List" without the star needs an exact name match. Criteria that
			// are null or not a String raise InvalidFilterCriteriaException.
			if (str.length() > 0 && str.charAt(str.length() - 1) == '*') {
				str = str.substring(0, str.length() - 1);
				return StringStaticWrapper.StartsWith(m.get_Name(), str);
			}
			return StringStaticWrapper.Equals(str, m.get_Name());
		}
		throw new InvalidFilterCriteriaException(Environment.GetResourceString("RFLCT.FltCritString"));
	}



	public static boolean filterNameIgnoreCaseImpl(Type m, Object filterCriteria) {
		if (filterCriteria != null && filterCriteria instanceof String) {
			String str = (String) filterCriteria;
			if (str.length() > 0 && str.charAt(str.length() - 1) == '*') {
				str = str.substring(0, str.length() - 1);
				// Compares the first str.length() characters of the name with the prefix, ignoring
				// case under the invariant culture, so "list*" accepts "ListItem"; a zero result
				// means a match.
				return StringStaticWrapper.Compare(m.get_Name(),
												  0,
												  str,
												  0,
												  str.length(),
												  true,
												  CultureInfo.get_InvariantCulture()) ==
					0;
			} else {
				return StringStaticWrapper.Compare(str,
												   m.get_Name(),
												   true,
												   CultureInfo.get_InvariantCulture()) ==
					0;
			}
		}
		throw new InvalidFilterCriteriaException(Environment.GetResourceString("RFLCT.FltCritString"));
	}

	
	
	private Assembly _assembly;
	private String _name;
	private String _fullName;
	/**
	 * Prefix stripped from the code base before slashes become backslashes in the full name.
	 */
	private static final String FILE_CONSTANT = "file://";
}
