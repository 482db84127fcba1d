/*
 * Runs one of thirteen argument-free actions chosen by kind, casting captured to the type that
 * case needs. The cases close sockets without propagating errors, work against a WorkManager
 * WorkDatabase and the JobScheduler, decode an image stream into a drawable, build serialization
 * descriptors and locate a preferences file. The longest case, 9, reads the image bounds first,
 * derives orientation, config and scaling from them, then decodes again and rotates or mirrors the
 * result. Case 10 hands MultiCaseConsumer kind 14 to the descriptor builder, which ties the two
 * dispatch classes together.
 */
package app.print

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.bluetooth.BluetoothSocket
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import androidx.work.impl.WorkDatabase
import java.io.File
import java.util.HashSet
import kotlin.jvm.internal.Ref
import kotlinx.serialization.descriptors.SerialDescriptor
import ru.bravevio.cashier.features.settings.FiscalViewModel

/** Runs one of several small captured actions, selected by [kind]. */
class MultiCaseThunk(val kind: Int, val captured: Any) : () -> Any? {

  /**
   * The argument order differs from the primary constructor; owner is dropped, and only kind and
   * captured are kept.
   */
  constructor(owner: WorkCoroutine, captured: Any, kind: Int) : this(kind, captured)

  override fun invoke(): Any? = when (kind) {
    0 -> {
      val holder = captured as WorkCoroutine
      // Wraps the holder's context in a new DebugContext on every call.
      DebugContext(holder.context)
    }
    1 -> {
      val socket = captured as BluetoothSocket
      // Any exception from close is caught and discarded, so a broken or already-closed socket
      // never reaches the caller.
      kotlin.runCatching { socket.close() }
      Unit
    }
    2 -> {
      val socketRef = captured as Ref.ObjectRef<*>
      // The ref is read at call time, so a socket assigned after this thunk was created is still
      // closed; a null element skips close.
      kotlin.runCatching { (socketRef.element as BluetoothSocket?)?.close() }
      Unit
    }
    3 -> {
      val state = captured as u.x_2
      state.d.b.h() > 0 || state.d.c.h() > 0
    }
    4 -> {
      val continuation = captured as P1.o_2
      val workManager = continuation.j
      val database: WorkDatabase = workManager.l
      val preparedOperations = HashSet<String>()
      preparedOperations.addAll(continuation.l)
      // Fails before touching the database when any id in continuation.l also appears in the set
      // that P1.o_2.R returns for this continuation.
      val visited = P1.o_2.R(continuation)
      var recursive = false
      for (id in preparedOperations) {
        if (visited.contains(id)) {
          recursive = true
          break
        }
      }
      if (!recursive) preparedOperations.removeAll(continuation.l)
      if (recursive) throw IllegalStateException("WorkContinuation has cycles ($continuation)")
      val configuration = workManager.k
      // j sits in finally, so it runs after c even when X3.I.p or Y1.a.a throws; o runs only when
      // both complete.
      database.c()
      val enqueued = try {
        X3.I.p(database, configuration, continuation)
        val needsScheduling = Y1.a.a(continuation)
        database.o()
        needsScheduling
      } finally {
        database.j()
      }
      // P1.j_2.b is called only when Y1.a.a returned true, and only after the transaction block
      // has closed.
      if (enqueued) {
        P1.j_2.b(configuration, database, workManager.n)
      }
      Unit
    }
    5 -> {
      val workManager = captured as P1.t_2
      val workDatabase: WorkDatabase = workManager.l
      val sdkVersion = Build.VERSION.SDK_INT
      val context: Context = workManager.j
      // cancelAll runs only on API 34 and above. On every version, each job listed by S1.d_2.d is
      // then passed by id to S1.d_2.b, and a null or empty list skips the loop.
      if (sdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        S1.b_2.b(context).cancelAll()
      }
      val js = context.getSystemService("jobscheduler") as JobScheduler
      val jobs = S1.d_2.d(context, js)
      if (jobs != null && !jobs.isEmpty()) {
        for (job in jobs) {
          S1.d_2.b(js, (job as JobInfo).id)
        }
      }
      val workSpecDao = workDatabase.v()
      val db = workSpecDao.a_2
      // The statement acquired from workSpecDao.l is handed back through d in the outer finally,
      // even when the inner c, o or j throw.
      db.b()
      val preparedStatement = workSpecDao.l
      val bundleAcquire = preparedStatement.a()
      try {
        db.c()
        try {
          bundleAcquire.c()
          db.o()
        } finally {
          db.j()
        }
      } finally {
        preparedStatement.d(bundleAcquire)
      }
      // Runs on every call after the statement work, with the same configuration, database and n
      // field that case 4 passes.
      P1.j_2.b(workManager.k, workDatabase, workManager.n)
      Unit
    }
    6 -> {
      val viewModel = captured as FiscalViewModel
      viewModel.check()
      Unit
    }
    7 -> {
      O.d_2.I(captured as W3.T_2, O.Q_2.i)
    }
    8 -> {
      (captured as c2.j_2).v.value as l2.i_2
    }
    9 -> {
      val decoder = captured as d2.e_2
      val options = BitmapFactory.Options()
      val decodeParams = decoder.b
      val source = decoder.a_2
      val data = source.c()
      val imageSource = d2.b_2(data)
      val dataSource = m3.b_2.c(imageSource)
      // The first pass, with inJustDecodeBounds set, fills outWidth, outHeight, outMimeType and
      // outConfig without allocating pixels. It reads from dataSource.peek(), so dataSource itself
      // is decoded later.
      options.inJustDecodeBounds = true
      val peeked = dataSource.peek()
      BitmapFactory.decodeStream(m3.j_2(peeked, 1), null, options)
      // imageSource.e is checked after every read, so a failure recorded while streaming is
      // rethrown even when BitmapFactory returned without error.
      val readException = imageSource.e as Exception?
      if (readException != null) {
        throw readException
      }
      options.inJustDecodeBounds = false
      val mimeType = options.outMimeType
      val orientationPolicy = decoder.d
      // Ordinal 0 ignores EXIF, 1 reads it only when the mime type is in d2.l_2.a, and 2 always
      // reads it; any other ordinal throws.
      val orientation = when (orientationPolicy.ordinal) {
        0 -> d2.h_2.c
        1 -> {
          if (mimeType != null && d2.l_2.a.contains(mimeType)) {
            val exifStream = m3.j_2(dataSource.peek(), 1)
            val exifInterface = v1.g_2(d2.i_2(exifStream))
            val flipTag = exifInterface.c("Orientation")
            val flipValue = if (flipTag != null) {
              try {
                flipTag.e(exifInterface.e)
              } catch (e: NumberFormatException) {
                1
              }
            } else {
              1
            }
            // EXIF orientation values 2, 4, 5 and 7 are the mirrored ones; a missing or unparsable
            // tag counts as 1, which is neither mirrored nor rotated.
            val flipped = flipValue == 2 || flipValue == 7 || flipValue == 4 || flipValue == 5
            val rotationTag = exifInterface.c("Orientation")
            val rotationValue = if (rotationTag != null) {
              try {
                rotationTag.e(exifInterface.e)
              } catch (e: NumberFormatException) {
                1
              }
            } else {
              1
            }
            // Maps the same tag to an angle: 6 gives 90 without a flip, 7 gives 90 with a flip,
            // and 3 gives 180.
            val degrees = when (rotationValue) {
              3, 4 -> 180
              5, 8 -> 270
              6, 7 -> 90
              else -> 0
            }
            d2.h_2(degrees, flipped)
          } else {
            d2.h_2.c
          }
        }
        2 -> {
          val exifStream = m3.j_2(dataSource.peek(), 1)
          val exifInterface = v1.g_2(d2.i_2(exifStream))
          val flipTag = exifInterface.c("Orientation")
          val flipValue = if (flipTag != null) {
            try {
              flipTag.e(exifInterface.e)
            } catch (e: NumberFormatException) {
              1
            }
          } else {
            1
          }
          // Same flip and angle table as the ordinal 1 branch.
          val flipped = flipValue == 2 || flipValue == 7 || flipValue == 4 || flipValue == 5
          val rotationTag = exifInterface.c("Orientation")
          val rotationValue = if (rotationTag != null) {
            try {
              rotationTag.e(exifInterface.e)
            } catch (e: NumberFormatException) {
              1
            }
          } else {
            1
          }
          val degrees = when (rotationValue) {
            3, 4 -> 180
            5, 8 -> 270
            6, 7 -> 90
            else -> 0
          }
          d2.h_2(degrees, flipped)
        }
        else -> throw E0.e_2()
      }
      val inOrientation = orientation.b
      val shouldFlipHorizontally = orientation.a
      val readException2 = imageSource.e as Exception?
      if (readException2 != null) {
        throw readException2
      }
      options.inMutable = false
      val colorSpace: ColorSpace? = decodeParams.c
      val context: Context = decodeParams.a
      val size = decodeParams.d
      if (colorSpace != null) {
        options.inPreferredColorSpace = colorSpace
      }
      options.inPremultiplied = decodeParams.h
      val config = decodeParams.b
      val transformed = shouldFlipHorizontally || inOrientation > 0
      // A transformed image is redrawn through a Canvas later, so it never keeps a null or
      // HARDWARE config; ARGB_8888 is used instead.
      var targetConfig = if (transformed && (config == null || config == Bitmap.Config.HARDWARE)) {
        Bitmap.Config.ARGB_8888
      } else {
        config
      }
      // When decodeParams.g is set, an ARGB_8888 JPEG is decoded as RGB_565, since JPEG carries no
      // alpha channel.
      if (decodeParams.g && targetConfig == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
        targetConfig = Bitmap.Config.RGB_565
      }
      val outConfig = options.outConfig
      // A source that the bounds pass reported as RGBA_F16 keeps that depth unless a HARDWARE
      // bitmap was requested.
      options.inPreferredConfig = if (outConfig == Bitmap.Config.RGBA_F16 && targetConfig != Bitmap.Config.HARDWARE) {
        Bitmap.Config.RGBA_F16
      } else {
        targetConfig
      }
      val metadata = source.b()
      // With d2.o_2 metadata and size m2.g_2.c, BitmapFactory's own density scaling maps
      // metadata.d to the display's densityDpi, and the sample-size math is skipped.
      if (metadata is d2.o_2 && size == m2.g_2.c) {
        options.inSampleSize = 1
        options.inScaled = true
        options.inDensity = metadata.d
        options.inTargetDensity = context.resources.displayMetrics.densityDpi
      } else {
        val outWidth = options.outWidth
        // Zero or negative bounds disable both sampling and scaling.
        val hasBounds = if (outWidth > 0) {
          options.outHeight > 0
        } else {
          false
        }
        if (hasBounds) {
          val outHeight = options.outHeight
          // Width and height swap places when the image is rotated by a quarter turn.
          val rotated = inOrientation == 90 || inOrientation == 270
          val srcWidth = if (rotated) outHeight else outWidth
          val srcHeight = if (rotated) outWidth else outHeight
          val scale = decodeParams.e
          val originalSize = m2.g_2.c
          val dstWidth = if (size == originalSize) srcWidth else p2.e_2.d(size.a, scale)
          val dstHeight = if (size == originalSize) srcHeight else p2.e_2.d(size.b, scale)
          // Example: a 4000x3000 source and a 1000x1000 target give a width sample of
          // highestOneBit(4)=4 and a height sample of highestOneBit(3)=2; ordinal 0 picks 2 and
          // ordinal 1 picks 4. A target larger than the source gives quotient 0, so highestOneBit
          // returns 0 and the clamp below raises it to 1.
          val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
          val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
          var selectedSampleSize = when (scale.ordinal) {
            0 -> Math.min(widthSample, heightSample)
            1 -> Math.max(widthSample, heightSample)
            else -> throw E0.e_2()
          }
          if (selectedSampleSize < 1) {
            selectedSampleSize = 1
          }
          options.inSampleSize = selectedSampleSize
          val sampleSize = selectedSampleSize.toDouble()
          // With ordinal 0 and sample 2, the sampled 2000x1500 image gives ratios 0.5 and about
          // 0.667, and the larger, 0.667, remains. With ordinal 1 and sample 4, the 1000x750 image
          // gives 1.0 and about 1.333, and the smaller, 1.0, means no further scaling.
          val widthRatio = dstWidth / (srcWidth / sampleSize)
          val heightRatio = dstHeight / (srcHeight / sampleSize)
          var boundedScale = when (scale.ordinal) {
            0 -> Math.max(widthRatio, heightRatio)
            1 -> Math.min(widthRatio, heightRatio)
            else -> throw E0.e_2()
          }
          // When decodeParams.f is set, the scale is capped at 1.0, so the image is never
          // enlarged.
          if (decodeParams.f && boundedScale > 1.0) {
            boundedScale = 1.0
          }
          val shouldKeepOriginalSize = boundedScale == 1.0
          options.inScaled = !shouldKeepOriginalSize
          if (!shouldKeepOriginalSize) {
            // BitmapFactory scales by inTargetDensity / inDensity. Pinning one side to
            // Int.MAX_VALUE keeps that ratio close to boundedScale with the most integer
            // precision; for 0.667 the target density is about two thirds of Int.MAX_VALUE.
            if (boundedScale > 1.0) {
              options.inDensity = L2.a.G(Int.MAX_VALUE / boundedScale)
              options.inTargetDensity = Int.MAX_VALUE
            } else {
              options.inDensity = Int.MAX_VALUE
              options.inTargetDensity = L2.a.G(Int.MAX_VALUE * boundedScale)
            }
          }
        } else {
          options.inSampleSize = 1
          options.inScaled = false
        }
      }
      // A throw from the decode is rethrown unchanged after dataSource and the throwable are
      // passed to Q2.m_2.j; on success, dataSource is closed directly below.
      val decodedBitmap = try {
        BitmapFactory.decodeStream(m3.j_2(dataSource, 1), null, options)
      } catch (th: Throwable) {
        try {
          throw th
        } finally {
          Q2.m_2.j(dataSource, th)
        }
      }
      dataSource.close()
      val readExceptionAfterDecode = imageSource.e as Exception?
      if (readExceptionAfterDecode != null) {
        throw readExceptionAfterDecode
      }
      val bitmap: Bitmap
      if (decodedBitmap != null) {
        val sourceBitmap: Bitmap = decodedBitmap
        // The density is set to the display's, so the drawable reports its size at screen density.
        sourceBitmap.density = context.resources.displayMetrics.densityDpi
        if (shouldFlipHorizontally || inOrientation > 0) {
          // Mirroring is applied before rotation, both about the bitmap centre. The mapped bounds
          // are then shifted back so the transformed image starts at 0,0.
          val matrix = Matrix()
          val pivotX = sourceBitmap.width / 2.0f
          val pivotY = sourceBitmap.height / 2.0f
          if (shouldFlipHorizontally) {
            matrix.postScale(-1.0f, 1.0f, pivotX, pivotY)
          }
          if (inOrientation > 0) {
            matrix.postRotate(inOrientation.toFloat(), pivotX, pivotY)
          }
          val sourceWidth = sourceBitmap.width.toFloat()
          val sourceHeight = sourceBitmap.height.toFloat()
          val transformedBounds = RectF(0.0f, 0.0f, sourceWidth, sourceHeight)
          matrix.mapRect(transformedBounds)
          if (transformedBounds.left != 0.0f || transformedBounds.top != 0.0f) {
            matrix.postTranslate(-transformedBounds.left, -transformedBounds.top)
          }
          val outputWidth: Int
          val outputHeight: Int
          // A quarter turn swaps the output size, so a 400x300 bitmap rotated 90 becomes 300x400.
          if (inOrientation == 90 || inOrientation == 270) {
            outputWidth = sourceBitmap.height
            outputHeight = sourceBitmap.width
          } else {
            outputWidth = sourceBitmap.width
            outputHeight = sourceBitmap.height
          }
          val outputConfig = sourceBitmap.config
          // A null config falls back to ARGB_8888; the decoded bitmap is recycled once drawn, so
          // only the new one is kept.
          val outputBitmap = Bitmap.createBitmap(outputWidth, outputHeight, outputConfig ?: Bitmap.Config.ARGB_8888)
          val canvas = Canvas(outputBitmap)
          canvas.drawBitmap(sourceBitmap, matrix, d2.k_2.a)
          sourceBitmap.recycle()
          bitmap = outputBitmap
        } else {
          bitmap = sourceBitmap
        }
      } else {
        throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
      }
      val resources: Resources = context.resources
      val bitmapDrawable = BitmapDrawable(resources, bitmap)
      // Marks the drawable as sampled when the decode either subsampled or density-scaled the
      // pixels.
      val isSampled = options.inSampleSize > 1 || options.inScaled
      d2.g_2(bitmapDrawable, isSampled)
    }
    10 -> {
      val serializer = captured as d3.c_2
      // The builder action is MultiCaseConsumer kind 14, which adds the type and value elements
      // for this serializer.
      val buildSerialDescriptor = X3.i_2.q("kotlinx.serialization.Polymorphic", kotlinx.serialization.descriptors.PolymorphicKind.OPEN, arrayOf<SerialDescriptor>(), MultiCaseConsumer(14, serializer))
      val baseClass = serializer.a_2
      // f3.b_2 receives the built descriptor together with the serializer's a_2 field.
      f3.b_2(buildSerialDescriptor, baseClass)
    }
    11 -> {
      val descriptor = captured as f3.g_2
      h3.T_2.d(descriptor, descriptor.j)
    }
    else -> {
      val context = captured as Context
      // The path is fixed relative to filesDir as datastore/shop-till.preferences_pb. Going
      // through applicationContext gives the same directory for any context passed in.
      val fileName = "shop-till".plus(".preferences_pb")
      val filesDir = context.applicationContext.filesDir
      File(filesDir, "datastore/".plus(fileName))
    }
  }
}
