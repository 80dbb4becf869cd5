// Branches of app.support.Callback kept out of the build: copies of library-private internals that
// nothing in the app creates or calls. Type 7 and describeMethod are kotlin-reflect's
// signature-enhancement builder (SignatureEnhancementBuilder), visitMethod its binary-class member
// visitor, parseRollouts Firebase Remote Config's rollouts-state factory, onComplete a Firebase task
// tracker's completion hook. They use classes those
// libraries keep private, so they cannot compile against the served artifacts. Moved here unchanged
// from Callback.kt.
package app.support

import binary.DescriptorTransform
import request.RequestHandle
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import tasktracking.TaskTracker
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature as MethodSignature
import collections.JoinUtils
import collections.SizeUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import config.ConfigCache
import config.ConfigSnapshot
import enhance.SignatureTableBuilder
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature
import kotlin.reflect.jvm.internal.impl.name.Name as SimpleName
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import rollouts.Rollout
import rollouts.RolloutBuilder
import rollouts.RolloutSet
import signature.EnhancementInfo
import signature.FunctionBuilder
import signature.TypeInfo

private class CallbackLibraryCopies {
    val type: Int
    var target: Any? = null
    var extra: Any? = null

    // Type 3: a request-handle holder (library-internal, nothing in the app creates it), moved from
    // Callback.kt unchanged.
    constructor(handle: RequestHandle?) {
        this.type = 3
        this.extra = androidx.credentials.provider.TextHelpers.q()
        this.target = handle
    }

    constructor(builder: SignatureTableBuilder?, className: String) {
        this.type = 7
        this.target = builder
        this.extra = className
    }

    fun describeMethod(name: String, desc: String?, block: Function1<FunctionBuilder, *>) {
        val signatures = (target as SignatureTableBuilder).signatures
        val builder: FunctionBuilder = FunctionBuilder(this, name, desc)
        block.invoke(builder)
        val parameters = builder.parameters
        val list: ArrayList<String> = ArrayList(SizeUtils.sizeOrDefault(parameters, 10))
        for (pair in parameters as ArrayList<Pair<*, *>>) {
            list.add(pair.first as String)
        }
        val ret: String = builder.returnInfo.first as String
        val methodName: String = builder.name
        val descriptor: String = StringBuilder().append(methodName).append('(').append(JoinUtils.join(list, "", null, null, DescriptorTransform.INSTANCE, 30))
            .append(')').append(if (ret.length > 1) androidx.credentials.provider.TextHelpers.enclose(';', "L", ret) else ret).toString()
        val internalName: String = extra as String
        // The key is the owner's internal name, a dot and the descriptor, e.g.
        // "java/util/List.size()I".
        val key: String = internalName + "." + descriptor
        val returnType: TypeInfo = builder.returnInfo.second as TypeInfo
        val parameterTypes: ArrayList<TypeInfo> = ArrayList(SizeUtils.sizeOrDefault(parameters, 10))
        for (pair in parameters as ArrayList<Pair<*, *>>) {
            parameterTypes.add(pair.second as TypeInfo)
        }
        // Describing the same method again replaces the earlier entry.
        signatures.put(key, EnhancementInfo(returnType, parameterTypes, builder.extraInfo))
    }

    @Throws(FirebaseRemoteConfigClientException::class)
    fun parseRollouts(snapshot: ConfigSnapshot): RolloutSet {
        val rollouts: JSONArray = snapshot.rolloutMetadata
        val fetchTime: Long = snapshot.fetchTime
        val set: HashSet<Any?> = HashSet()
        var index: Int = 0
        while (index < rollouts.length()) {
            try {
                val jsonObject: JSONObject = rollouts.getJSONObject(index)
                val rolloutId = jsonObject.getString("rolloutId")
                val jsonArray: JSONArray = jsonObject.getJSONArray("affectedParameterKeys")
                // Only the first affected parameter key is used; an empty key list gives an empty
                // key.
                if (jsonArray.length() > 1) {
                    String.format(
                        "Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s",
                        rolloutId, jsonArray
                    )
                }
                val parameterKey = jsonArray.optString(0, "")
                // The value comes from the active config, then from the defaults, and is "" when
                // neither has the key.
                val active: ConfigSnapshot? = (target as ConfigCache).peek()
                var fallbackValue: String? = null
                var parameterValue: String?
                if (active != null) {
                    parameterValue = try {
                        active.values.getString(parameterKey)
                    } catch (e: JSONException) {
                        null
                    }
                } else {
                    parameterValue = null
                }
                if (parameterValue == null) {
                    val defaults: ConfigSnapshot? = (extra as ConfigCache).peek()
                    if (defaults != null) {
                        try {
                            fallbackValue = defaults.values.getString(parameterKey)
                        } catch (e: JSONException) {
                        }
                    }
                    if (fallbackValue != null) {
                        parameterValue = fallbackValue
                    } else {
                        parameterValue = ""
                    }
                }
                val rolloutType: Int = Rollout.TYPE
                val builder: RolloutBuilder = RolloutBuilder()
                if (rolloutId == null) {
                    throw NullPointerException("Null rolloutId")
                }
                builder.rolloutId = rolloutId
                val variantId = jsonObject.getString("variantId")
                if (variantId == null) {
                    throw NullPointerException("Null variantId")
                }
                builder.variantId = variantId
                if (parameterKey == null) {
                    throw NullPointerException("Null parameterKey")
                }
                builder.parameterKey = parameterKey
                builder.parameterValue = parameterValue
                // The template version is the snapshot's fetch time.
                builder.templateVersion = fetchTime
                builder.setFlags = builder.setFlags or 1
                set.add(builder.build())
                index++
            } catch (e: JSONException) {
                // Any malformed entry aborts the whole parse, so no partial set is returned.
                throw FirebaseRemoteConfigClientException("Exception parsing rollouts metadata to create RolloutsState.", e)
            }
        }
        return RolloutSet(set)
    }

    fun visitMethod(name: SimpleName, desc: String): com.google.firebase.messaging.q_2 {
        val companion: MemberSignature.Companion = MethodSignature.Companion
        val methodName: String = name.asString()
        val signature: MethodSignature = companion.fromMethodNameAndDesc(methodName, desc)
        return com.google.firebase.messaging.q_2(this, signature)
    }

    override fun onComplete(task: Task<Any>) {
        val tracker: TaskTracker = target as TaskTracker
        val source: TaskCompletionSource<*> = extra as TaskCompletionSource<*>
        // The source is removed under the tracker's lock.
        synchronized(tracker.lock) {
            tracker.pending.remove(source)
        }
    }

}
