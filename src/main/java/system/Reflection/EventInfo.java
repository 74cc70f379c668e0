/*
 * Describes an event through its add, remove and optional raise accessor methods, plus flags and a
 * handler type. AddEventHandler and RemoveEventHandler wrap the given delegate's target and method
 * in a new EventHandler and invoke the matching public accessor on the target. When not supplied,
 * the name, reflected type and handler type are derived from the accessors on first request and
 * cached. A copy constructor reports the same accessors under another reflected type.
 */
package system.Reflection;

import clr.compiler.ITypeable;

import java.util.Comparator;

import system.Delegate;
import system.Environment;
import system.EventHandler;
import system.InvalidOperationException;
import system.Type;

public class EventInfo
    extends MemberInfo implements ICustomAttributeProvider{

	public static final Comparator COMPARATOR = new OrderComparator();
	private MethodInfo _addMethod;
	private MethodInfo _removeMethod;
	private MethodInfo _raiseMethod;
    private String _name;


	private int _flags;
	private Type _eventType;

    public EventInfo(ITypeable scope){
    	super(scope);
    }

    /**
     * Resolves the event type eagerly: through Type.GetType(qualifiedName) when no loader is
     * given, otherwise through the given loader.
     */
    public EventInfo(String name, String qualifiedName, int flags, MethodInfo addMethod, MethodInfo removeMethod, MethodInfo raiseMethod, String attribDescString, ClassLoader loader){
        _flags = flags;
        _name = name;
       	if(loader == null)
       		_eventType = Type.GetType(qualifiedName);
       	else
       		_eventType = Type.GetType(qualifiedName, false, loader);
       	_addMethod = addMethod;
       	_removeMethod = removeMethod;
       	_raiseMethod = raiseMethod;
       	_customAttibutesMethod = initAttribMethod(attribDescString);
    }

	public EventInfo(EventInfo other, Type reflectedType) {
		_flags = other._flags;
      	_name = other._name;
     	_eventType = other._eventType;
     	_addMethod = other._addMethod;
     	_removeMethod = other._removeMethod;
     	_raiseMethod = other._raiseMethod;
       	_customAttibutesMethod = other._customAttibutesMethod;
       	_reflectedType = reflectedType;
	}

	/**
	 * @param addMethod
	 * @param removeMethod
	 */
	public EventInfo(MethodInfo addMethod, MethodInfo removeMethod) {
		_addMethod = addMethod;
		_removeMethod = removeMethod;
	}

	public int get_Attributes(){
		return _flags;
	}

    /**
     * With nonPublic true the raise method is returned whatever its visibility, and otherwise only
     * a public one is returned; a missing raise method yields null either way.
     */
    public MethodInfo GetRaiseMethod(boolean nonPublic){
                
        if(nonPublic || (_raiseMethod == null)) // if non public or raise is null return raise
            return _raiseMethod;
        
        if(_raiseMethod.get_IsPublic()) // if public and raise is public return raise
            return _raiseMethod;
            
        return null;
    }

    /**
     * Same visibility rule as GetRaiseMethod, applied to the remove accessor.
     */
    public MethodInfo GetRemoveMethod(boolean nonPublic){

        if(nonPublic || (_removeMethod == null)) // if non public or remove is null return remove
            return _removeMethod;
        
        if(_removeMethod.get_IsPublic()) // if public and remove if public return remove
            return _removeMethod;
            
        return null;
    }
    
	/**
	 * Same rule as GetRaiseMethod and GetRemoveMethod, written with an early null check.
	 */
	public MethodInfo GetAddMethod(boolean nonPublic){
		if(_addMethod == null)
			return null;
		if(!nonPublic && !_addMethod.get_IsPublic())
			return null;
		else
			return _addMethod;
	}

    public int get_MemberType(){
    	return MemberTypes.Event;
    }
    
	public MethodInfo GetAddMethod(){
		return GetAddMethod(false);
	}

    public MethodInfo GetRemoveMethod(){
        return GetRemoveMethod(false);
    }
    
    public MethodInfo GetRaiseMethod(){
        return GetRaiseMethod(false);
    }

    /**
     * Only a public add method is used, so an event whose add method is non-public fails here with
     * InvalidOperationException.
     */
    public void AddEventHandler(Object target, Delegate handler){
    	
		MethodInfo addMethod = GetAddMethod();
		if(addMethod == null)
			throw new InvalidOperationException(
					Environment.GetResourceString("InvalidOperation_NoPublicAddMethod"));
		
		// The delegate is rewrapped as a plain EventHandler from its target and method before
		// being handed to the accessor.
		EventHandler eventHandler = 
			new EventHandler(handler.get_Target(), handler.get_Method());
		
		addMethod.Invoke(target,new Object[] {eventHandler});
    }

    public void RemoveEventHandler(Object target, Delegate handler){
    	MethodInfo removeMethod = GetRemoveMethod();
    	if(removeMethod == null)
			throw new InvalidOperationException(
				Environment.GetResourceString("InvalidOperation_NoPublicRemoveMethod"));
		
		// Rewrapped the same way as in AddEventHandler, so the remove accessor receives an
		// EventHandler built from the same target and method.
		EventHandler eventHandler = 
			new EventHandler(handler.get_Target(), handler.get_Method());
    	
    	removeMethod.Invoke(target, new Object[]{eventHandler});
    }

    /**
     * Returns the type given at construction when there is one. Otherwise it scans every parameter
     * of the add method, including a non-public one, and caches the last whose class is assignable
     * to Delegate. It stays null when none matches, and this path needs an add method.
     */
    public Type get_EventHandlerType(){
        
		if(_eventType != null)
			return _eventType;
         
		//the event handler type is a Delegate parameter of the add method
		ParameterInfo pi[] = GetAddMethod(true).GetParameters();
			Class delegateClass = EventInfo.delegateClass == null ? (EventInfo.delegateClass = loadClass("system.Delegate")) : EventInfo.delegateClass;
			
			for(int i = 0; i < pi.length; i++){
				Type t = pi[i].get_ParameterType();
			
				if(delegateClass.isAssignableFrom(t.getWrappedClass()))
					_eventType = t;
			}
			
			return _eventType;
    }

    
    public boolean get_IsSpecialName(){
        return (_flags & EventAttributes.SpecialName) != 0;
    }

    public boolean get_IsMulticast(){
        // Always true, whatever the flags.
        return true;
    }


    /**
     * Prefers the add method's reflected type and caches it; with no add method, the remove method
     * must exist.
     */
    public Type get_ReflectedType(){
        if(_reflectedType == null){
            if(_addMethod != null){
                _reflectedType = _addMethod.get_ReflectedType();
            }else{
                 _reflectedType = _removeMethod.get_ReflectedType();
            }
        }
        
        return _reflectedType;
    }

    public Type get_DeclaringType(){
    	if(_addMethod != null)
    		return _addMethod.get_DeclaringType();
    	else
    		return _removeMethod.get_DeclaringType();

    }

    public String get_Name(){
        
        if(_name == null)
            initName();
        return _name;
        
    }
    
    /**
     * Drops everything up to and including the first underscore of the accessor name, so add_Click
     * gives Click; with no underscore, indexOf returns -1 and the name is kept whole.
     */
    private void initName(){
        
        String name = _addMethod != null ? _addMethod.get_Name() : _removeMethod.get_Name();
        _name = name.substring(name.indexOf('_') + 1);
        
    }

    public String toString(){

       Type eventHandler = get_EventHandlerType();

       String eventhandler_name = "Void";

       if(eventHandler != null)
       {
          // Primitive and nested public or private types print their short name and others their
          // toString; with no handler type the prefix stays Void.
          if(eventHandler.get_IsPrimitive() ||
             eventHandler.get_IsNestedPublic() ||
             eventHandler.get_IsNestedPrivate())
          {
             eventhandler_name = eventHandler.get_Name();
          }
          else
             eventhandler_name = eventHandler.toString();
       }

       StringBuffer s = new StringBuffer(eventhandler_name);
       s.append(" ");
       s.append(get_Name());

       return s.toString();
      
	}

      public String ToString(){
        return toString();
      }
    
	protected static class OrderComparator extends MemberInfoOrderComparator{
		public OrderComparator(ITypeable scope){
			super(scope);
		} 
		public OrderComparator(){}
		
		protected MemberInfo makeCast(Object obj){
			return (EventInfo)obj;
		}
	}
	
	static Class delegateClass;
	
	static Class loadClass(String name){
		try {
			return Class.forName(name);
		} catch(ClassNotFoundException e) { 
			throw new NoClassDefFoundError(e.getMessage()); 
		}
	}
}
