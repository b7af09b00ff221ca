/*
 * Declares a class whose only member is a private String field, erro.
 */
package cn.dalrabex.gary.bean;

public class Bean {

    private String erro;

}
