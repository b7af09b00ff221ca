/*
 * Declares an empty public class: it has no main method and no members.
 */
package cn.dalrabex.gary;

public class Main {

}
