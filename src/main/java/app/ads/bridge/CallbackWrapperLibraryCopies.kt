// Branches of CallbackWrapper kept out of the build: copies of library-private internals that
// nothing in the app creates or calls. Kind 4 and the render* / visit* functions are
// kotlin-reflect's descriptor renderer and property factory (DescriptorRendererImpl,
// CreateKCallableVisitor); toJson is Firebase encoders' JSON writer (JsonDataEncoderBuilder);
// onScale is a chart view's pinch zoom. They call members those libraries keep private, so they
// cannot compile against the served artifacts. Moved here unchanged from CallbackWrapper.kt.
package app.ads.bridge

import chart.ChartView
import com.mitavio.sdk.f
import encoding.EncoderConfig
import encoding.JsonEventWriter
import hh.y
import java.io.IOException
import java.io.StringWriter
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.impl.f0_2
import kotlin.reflect.jvm.internal.impl.descriptors.impl.h_2
import kotlin.reflect.jvm.internal.impl.descriptors.impl.q0_2
import kotlin.reflect.jvm.internal.impl.descriptors.impl.z_2
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier
import kotlin.reflect.jvm.internal.impl.renderer.PropertyAccessorRenderingPolicy
import uf.c1_2
import uf.e0_2
import uf.g0_2
import uf.i0_2
import uf.k0_2
import uf.m0_2
import uf.w0_2
import uf.z0_2
import wg.g
import wg.j
import zf.h0_2
import zf.r_2

private class CallbackWrapperLibraryCopies {
  val kind: Int
  val target: Any

  /**
   * Kind 4 is the branch that visitFunction, visitProperty and renderConstructorDescriptor take to
   * build g0_2, i0_2 … c1_2 objects over this container.
   */
  constructor(container: e0_2) {
    kind = 4
    target = container
  }

  fun toJson(value: Any?): String {
    val stringWriter = StringWriter()
    try {
      val config = target as EncoderConfig
      val jsonWriter = JsonEventWriter(
          stringWriter,
          config.objectEncoders,
          config.valueEncoders,
          config.fallbackEncoder,
          config.ignoreNullValues
      )
      jsonWriter.write(value)
      jsonWriter.finish()
      jsonWriter.writer.flush()
    } catch (ioexception: IOException) {
      // the text written so far is returned
    }

    return stringWriter.toString()
  }

  fun onScale(
    scaleFactor: Float,
    focusX: Float,
    focusY: Float
  ) {
    val view = target as ChartView
    // Zooming in stops at maxScale, but zooming out (factor below 1) is always applied. At max
    // scale, a factor of 1.1 is ignored while 0.9 is applied.
    if (view.getScale() < view.maxScale || scaleFactor < 1.0f) {
      view.scaleMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY)
      view.applyMatrix()
    }
  }

  fun renderClassDescriptor(descriptor: z_2, builder: StringBuilder): Any {
    val renderer = target as g
    val isEnumEntry = descriptor.getKind() == ClassKind.ENUM_ENTRY
    // When renderer.v() is true, annotations, visibility, modality, modifier keywords and the kind
    // prefix are all skipped.
    if (!renderer.v()) {
      val contextReceivers = descriptor.S()
      renderer.D(builder, contextReceivers)
      renderer.A(builder, descriptor, null)
      // Enum entries never show visibility. Further down, they also get no type parameters,
      // constructor or supertypes.
      if (!isEnumEntry) {
        val visibility = descriptor.getVisibility()
        renderer.g0(visibility, builder)
      }
      // Modality is left out for abstract interfaces and for final classes whose kind satisfies
      // a().
      if ((descriptor.getKind() != ClassKind.INTERFACE || descriptor.i() != Modality.ABSTRACT)
          && (!descriptor.getKind().a() || descriptor.i() != Modality.FINAL)) {
        val modality = descriptor.i()
        renderer.N(modality, builder, g.z(descriptor))
      }
      renderer.M(descriptor, builder)
      renderer.P(builder, renderer.u().contains(DescriptorRendererModifier.INNER) && descriptor.r(), "inner")
      renderer.P(builder, renderer.u().contains(DescriptorRendererModifier.DATA) && descriptor.w0(), "data")
      renderer.P(builder, renderer.u().contains(DescriptorRendererModifier.INLINE) && descriptor.isInline(), "inline")
      renderer.P(builder, renderer.u().contains(DescriptorRendererModifier.VALUE) && descriptor.j(), "value")
      renderer.P(builder, renderer.u().contains(DescriptorRendererModifier.FUN) && descriptor.Z(), "fun")
      builder.append(renderer.K(wg.e.a.getClassifierKindPrefix(descriptor)))
    }
    val isCompanion = xg.e.l(descriptor)
    val options = renderer.e_3
    if (!isCompanion) {
      if (!renderer.v()) {
        g.X(builder)
      }
      renderer.Q(descriptor, builder, true)
    } else {
      if (options.G.getValue(options, j.Y[31]) as Boolean) {
        if (renderer.v()) {
          builder.append("companion object")
        }
        g.X(builder)
        val containing = descriptor.e_4()
        if (containing != null) {
          builder.append("of ")
          val name = containing.getName()
          builder.append(renderer.p(name, false))
        }
      }
      // The companion's own name is written unless it equals ug.g.b. renderer.y() forces it to be
      // written anyway.
      if (renderer.y() || descriptor.getName() != ug.g.b) {
        if (!renderer.v()) {
          g.X(builder)
        }
        val name = descriptor.getName()
        builder.append(renderer.p(name, true))
      }
    }
    if (!isEnumEntry) {
      val typeParameters = descriptor.h()
      renderer.c0(typeParameters, builder, false)
      renderer.B(descriptor, builder)
      if (!descriptor.getKind().a()) {
        if (options.i.getValue(options, j.Y[7]) as Boolean) {
          val primaryConstructor = descriptor.y()
          if (primaryConstructor != null) {
            builder.append(" ")
            renderer.A(builder, primaryConstructor, null)
            val constructorImpl = primaryConstructor as kotlin.reflect.jvm.internal.impl.descriptors.impl.t_2
            val visibility = constructorImpl.getVisibility()
            renderer.g0(visibility, builder)
            builder.append(renderer.K("constructor"))
            val valueParameters = constructorImpl.C()
            renderer.f0(valueParameters, primaryConstructor.b0(), builder)
          }
        }
      }
      if (!(options.x.getValue(options, j.Y[22]) as Boolean)
          && !kotlin.reflect.jvm.internal.impl.builtins.i.E(descriptor.g())) {
        val supertypes = descriptor.c().f()
        // With no supertypes, no ": " is written. A lone supertype for which i.x holds is also
        // left out.
        if (!supertypes.isEmpty() && (supertypes.size != 1
                || !kotlin.reflect.jvm.internal.impl.builtins.i.x(supertypes.iterator().next() as y))) {
          g.X(builder)
          builder.append(": ")
          af.z_2.L(supertypes, builder, ", ", null, null, wg.f(renderer, 1), 60)
        }
      }
      renderer.h0(builder, typeParameters)
    }
    return Unit
  }

  fun renderConstructorDescriptor(
    constructor: h_2,
    data: Any
  ): Any {
    // Kind 4 treats a constructor like any other function.
    when (kind) {
      4 -> return visitFunction(constructor, data)
      else -> {
        val builder = data as StringBuilder
        val renderer = target as g
        renderer.A(builder, constructor, null)
        val options = renderer.e_3
        val properties = j.Y
        val visibilityRendered: Boolean
        if ((options.o.getValue(options, properties[13]) as Boolean) || constructor.Y().i() != Modality.SEALED) {
          val visibility = constructor.getVisibility()
          visibilityRendered = renderer.g0(visibility, builder)
        } else {
          visibilityRendered = false
        }
        renderer.L(builder, constructor)
        val renderKeyword = options.P.getValue(options, properties[40]) as Boolean
        val isPrimary = constructor.W
        // The keyword is written when the options ask for it, for secondary constructors, or after
        // a written visibility. This keeps "private constructor(...)" whole.
        val needsKeyword = renderKeyword || !isPrimary || visibilityRendered
        if (needsKeyword) {
          builder.append(renderer.K("constructor"))
        }
        val container = constructor.e()
        if (options.A.getValue(options, properties[25]) as Boolean) {
          // The space is added only after the keyword, so the name does not start with a stray
          // space.
          if (needsKeyword) {
            builder.append(" ")
          }
          renderer.Q(container, builder, true)
          val typeParameters = constructor.getTypeParameters()
          renderer.c0(typeParameters, builder, false)
        }
        val valueParameters = constructor.C()
        renderer.f0(valueParameters, constructor.b0(), builder)
        if ((options.q.getValue(options, properties[15]) as Boolean) && !isPrimary && container != null) {
          val primaryConstructor = container.y()
          if (primaryConstructor != null) {
            val primaryParameters =
                (primaryConstructor as kotlin.reflect.jvm.internal.impl.descriptors.impl.t_2).C()
            // parameters without a default value are passed on to this(...)
            val delegatedParameters = ArrayList<Any?>()
            for (parameter in primaryParameters) {
              val valueParameter = parameter as q0_2
              if (!valueParameter.Z0() && valueParameter.C == null) {
                delegatedParameters.add(parameter)
              }
            }
            // If every primary parameter is filtered out, no " : this(...)" is appended.
            if (!delegatedParameters.isEmpty()) {
              builder.append(" : ")
              builder.append(renderer.K("this"))
              builder.append(af.z_2.M(delegatedParameters, ", ", "(", ")", wg.c.G, 24))
            }
          }
        }
        if (options.A.getValue(options, j.Y[25]) as Boolean) {
          val typeParameters = constructor.getTypeParameters()
          renderer.h0(builder, typeParameters)
        }
        return Unit
      }
    }
  }

  fun visitFunction(
    descriptor: r_2,
    data: Any
  ): Any {
    when (kind) {
      4 -> {
        // For kind 4, data must be Unit. Every other kind expects a StringBuilder.
        data as Unit
        return g0_2(target as e0_2, descriptor)
      }
      else -> {
        renderFunctionDescriptor(descriptor, data as StringBuilder)
        return Unit
      }
    }
  }

  fun renderFunctionDescriptor(
    descriptor: r_2,
    builder: StringBuilder
  ) {
    val renderer = target as g
    val debugMode = renderer.v()
    val options = renderer.e_3
    if (!debugMode) {
      val properties = j.Y
      if (!(options.g.getValue(options, properties[5]) as Boolean)) {
        val contextReceivers = descriptor.o0()
        renderer.D(builder, contextReceivers)
        renderer.A(builder, descriptor, null)
        val visibility = descriptor.getVisibility()
        renderer.g0(visibility, builder)
        renderer.O(builder, descriptor)
        if (options.T.getValue(options, properties[44]) as Boolean) {
          renderer.M(descriptor, builder)
        }
        renderer.T(builder, descriptor)
        if (options.T.getValue(options, properties[44]) as Boolean) {
          // a modifier inherited from an overridden function is shown only when the options ask for it
          val isOperator = descriptor.isOperator() &&
              (descriptor.f().none { (it as r_2).isOperator() } ||
                  options.O.getValue(options, j.Y[39]) as Boolean)
          val isInfix = descriptor.isInfix() &&
              (descriptor.f().none { (it as r_2).isInfix() } ||
                  options.O.getValue(options, j.Y[39]) as Boolean)
          renderer.P(builder, descriptor.x(), "tailrec")
          renderer.P(builder, descriptor.isSuspend(), "suspend")
          renderer.P(builder, descriptor.isInline(), "inline")
          renderer.P(builder, isInfix, "infix")
          renderer.P(builder, isOperator, "operator")
        } else {
          renderer.P(builder, descriptor.isSuspend(), "suspend")
        }
        renderer.L(builder, descriptor)
        if (renderer.y()) {
          if (descriptor.s0()) {
            builder.append("/*isHiddenToOvercomeSignatureClash*/ ")
          }
          if (descriptor.u0()) {
            builder.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ")
          }
        }
      }
      builder.append(renderer.K("fun"))
      builder.append(" ")
      val typeParameters = descriptor.getTypeParameters()
      renderer.c0(typeParameters, builder, true)
      renderer.V(builder, descriptor)
    }
    renderer.Q(descriptor, builder, true)
    val valueParameters = descriptor.C()
    renderer.f0(valueParameters, descriptor.b0(), builder)
    renderer.W(builder, descriptor)
    val returnType = descriptor.getReturnType()
    val properties = j.Y
    // If l_3 is set, the return type is hidden. If k_3 is set, it is always written, as "[NULL]"
    // when absent. Otherwise it is left out when D holds for n_2.d.
    if (!(options.l_3.getValue(options, properties[10]) as Boolean)) {
      if (!(options.k_3.getValue(options, properties[9]) as Boolean) && returnType != null) {
        if (!kotlin.reflect.jvm.internal.impl.builtins.i.D(returnType,
                kotlin.reflect.jvm.internal.impl.builtins.n_2.d)) {
          builder.append(": ")
          builder.append(if (returnType == null) "[NULL]" else renderer.q(returnType))
        }
      } else {
        builder.append(": ")
        builder.append(if (returnType == null) "[NULL]" else renderer.q(returnType))
      }
    }
    val typeParameters = descriptor.getTypeParameters()
    renderer.h0(builder, typeParameters)
  }

  fun renderAccessor(accessor: h0_2, builder: StringBuilder, accessorKind: String) {
    val renderer = target as g
    val options = renderer.e_3
    // Ordinal 0 writes short text, 1 renders the accessor as a full function, and 2 writes
    // nothing. For example, accessorKind "getter" gives "getter for " followed by the property.
    val ordinal = (options.H.getValue(options, j.Y[32]) as PropertyAccessorRenderingPolicy).ordinal
    if (ordinal != 0) {
      if (ordinal != 1) {
        if (ordinal != 2) {
          throw NoWhenBranchMatchedException()
        }
      } else {
        renderFunctionDescriptor(accessor, builder)
      }
    } else {
      renderer.M(accessor, builder)
      builder.append(accessorKind + " for ")
      val property = (accessor as f0_2).Z0()
      g.r(renderer, property, builder)
    }
  }

  fun visitProperty(
    descriptor: kotlin.reflect.jvm.internal.impl.descriptors.impl.h0_2,
    data: Any
  ): Any {
    when (kind) {
      4 -> {
        data as Unit
        // The count is how many of M and N are set, so it is 0 to 2. Together with y_2, it picks
        // one of six classes. For example, y_2 false with both set gives c1_2.
        val accessorCount = (if (descriptor.M != null) 1 else 0) + (if (descriptor.N != null) 1 else 0)
        val isVar = descriptor.y_2
        val container = target as e0_2
        if (isVar) {
          if (accessorCount == 0) {
            return i0_2(container, descriptor)
          }
          if (accessorCount == 1) {
            return k0_2(container, descriptor)
          }
          if (accessorCount == 2) {
            return m0_2(container, descriptor)
          }
        } else {
          if (accessorCount == 0) {
            return w0_2(container, descriptor)
          }
          if (accessorCount == 1) {
            return z0_2(container, descriptor)
          }
          if (accessorCount == 2) {
            return c1_2(container, descriptor)
          }
        }
        throw KotlinReflectionInternalError("Unsupported property: $descriptor")
      }
      else -> {
        val builder = data as StringBuilder
        g.r(target as g, descriptor, builder)
        return Unit
      }
    }
  }
}
