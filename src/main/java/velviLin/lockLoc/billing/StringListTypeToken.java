/*
 * Gson type token that captures List<String> for deserializing JSON string arrays.
 */
package velviLin.lockLoc.billing;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListTypeToken extends TypeToken<List<String>> {}
