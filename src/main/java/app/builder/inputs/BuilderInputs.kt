/*
 * Registers any input object on an AutoBuilder, keyed by its runtime class.
 */
package app.builder.inputs

import com.yandex.yatagan.AutoBuilder

object BuilderInputs {
    /**
     * input::class.java yields the runtime class, never the declared type Any.
     */
    @JvmStatic
    fun bindInput(builder: AutoBuilder, input: Any): AutoBuilder = builder.provideInput(input, input::class.java)
}
