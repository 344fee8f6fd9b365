// Stand-in for VValidator (com.afollestad:vvalidator): the form { input(id) { ... }; submitWith(...) } DSL over a Fragment's EditTexts.
package com.afollestad.vvalidator

import android.util.Patterns
import android.view.View
import android.widget.EditText
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

/** Builds a form over this fragment's views (call once its view exists). */
fun Fragment.form(builder: Form.() -> Unit): Form = Form { id -> requireView().findViewById(id) }.apply(builder)

class FormResult internal constructor(val success: Boolean)

class Form internal constructor(private val findView: (Int) -> View?) {

    private val fields = mutableListOf<InputField>()

    fun input(@IdRes id: Int, name: String? = null, builder: InputField.() -> Unit): InputField {
        val view = findView(id) as? EditText ?: throw IllegalArgumentException("No EditText with id $id")
        return InputField(view, name ?: "Field").apply(builder).also { fields.add(it) }
    }

    /** The submit block runs on a click of the view only when every field passes. */
    fun submitWith(@IdRes id: Int, onSubmit: (FormResult) -> Unit) =
        submitWith(findView(id) ?: throw IllegalArgumentException("No view with id $id"), onSubmit)

    fun submitWith(view: View, onSubmit: (FormResult) -> Unit) {
        view.setOnClickListener {
            val result = validate()
            if (result.success) onSubmit(result)
        }
    }

    /** Checks every field and shows the first failed assertion's description as its error. */
    fun validate(): FormResult {
        var success = true
        fields.forEach { if (!it.validate()) success = false }
        return FormResult(success)
    }
}

class InputField internal constructor(val view: EditText, private val name: String) {

    private val assertions = mutableListOf<Assertion>()

    fun isNotEmpty(): Assertion = add(Assertion("$name cannot be empty") { it.isNotEmpty() })

    fun isEmail(): Assertion =
        add(Assertion("$name must be a valid email address") { Patterns.EMAIL_ADDRESS.matcher(it).matches() })

    fun length(): LengthAssertion = LengthAssertion(name).also { assertions.add(it) }

    private fun add(assertion: Assertion): Assertion = assertion.also { assertions.add(it) }

    internal fun validate(): Boolean {
        val text = view.text.toString()
        val failed = assertions.firstOrNull { !it.passes(text) }
        view.error = failed?.message()
        return failed == null
    }
}

open class Assertion internal constructor(
    private val defaultMessage: String,
    private val rule: (String) -> Boolean
) {
    protected var customMessage: String? = null

    fun description(text: String): Assertion = apply { customMessage = text }

    internal open fun passes(text: String): Boolean = rule(text)

    internal open fun message(): String = customMessage ?: defaultMessage
}

class LengthAssertion internal constructor(private val name: String) : Assertion("", { true }) {

    private var min = 0

    fun atLeast(length: Int): LengthAssertion = apply { min = length }

    override fun passes(text: String): Boolean = text.length >= min

    override fun message(): String = customMessage ?: "$name must be at least $min characters"
}
