/*
 * Provides app-wide helpers as members of a companion object, so callers use AppUtils.method()
 * with no instance and no shared state. Most methods either build fixed lists of localized labels
 * and drawables, or turn a stored code (vehicle, alert, zone, map type, language) into a string or
 * resource id. Each list builder has a matching code lookup, and the two must stay in step:
 * getIconList and getZoneIconFromZoneCode pair the same twenty zone types with the same mipmaps.
 * Settings are read through SessionManager under the keys "default_map_view" and "language". The
 * other helpers draw drawables into bitmaps or map-marker descriptors, check the GPS provider and
 * convert distances.
 */
package com.pb.pulsegps.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.pb.pulsegps.R
import com.pb.pulsegps.constants.ZoneIconType
import com.pb.pulsegps.models.DetailModel
import com.pb.pulsegps.models.DrawerModel
import com.pb.pulsegps.models.settings.LanguageModel
import com.pb.pulsegps.models.vehicle.VehicleIconModel
import com.pb.pulsegps.models.zone.ZoneIconModel

import java.text.DecimalFormat
import java.util.Locale

class AppUtils {
    /**
     * All members sit in the companion object, so the class itself is never instantiated to use
     * them.
     */
    companion object {
        /**
         * This function is used to decode hexa symbol code to the country currency symbol
         */
        fun getCurrencySymbol(unicode: String): String {
            var symbol: String
            try {
                // The string is read as hexadecimal, then narrowed to Int and then to a single
                // Char, so one UTF-16 unit is produced; for example, "24" parses to 36, which
                // becomes "$".
                val code = unicode.toLong(16).toInt()
                symbol = code.toChar().toString()
            } catch (nfe: Exception) {
                // Any parse failure, such as non-hex characters or an empty input, lands here and
                // yields an empty string instead of throwing, so callers get no signal beyond the
                // empty result.
                symbol = ""
            }
            return symbol
        }

        /**
         * This method is used to get the selected map value to manage the map view
         */
        fun getSelectedMapView(): Int {
            // Reads the stored map type from the "default_map_view" preference; the returned Int
            // is meant to be passed straight to GoogleMap.setMapType-style calls.
            var selectedItem: Int =
                SessionManager.getIntPreference("default_map_view")
            // Zero is GoogleMap.MAP_TYPE_NONE, so a stored zero would show no base tiles; it is
            // replaced with MAP_TYPE_NORMAL, and any non-zero value is returned as stored.
            if (selectedItem == 0) {
                selectedItem = GoogleMap.MAP_TYPE_NORMAL
            } else {
                selectedItem =
                    SessionManager.getIntPreference("default_map_view")
            }
            return selectedItem
        }

        /**
         * This method is used to get the display name of the selected map view
         */
        fun getSelectedMapName(context: AppCompatActivity): String {
            // Uses the same preference key as getSelectedMapView, and its else branch returns the
            // "default" label for zero or any unknown value, which matches that method's fallback
            // to the normal map.
            var selectedItem: String = when (SessionManager.getIntPreference("default_map_view")) {
                GoogleMap.MAP_TYPE_NORMAL -> context.getString(R.string.defaultt)
                GoogleMap.MAP_TYPE_SATELLITE -> context.getString(R.string.sattelite)
                GoogleMap.MAP_TYPE_TERRAIN -> context.getString(R.string.terrain)
                GoogleMap.MAP_TYPE_HYBRID -> context.getString(R.string.hybrid)
                else -> context.getString(R.string.defaultt)
            }
            return selectedItem
        }


        /**
         * this method is used to format the integer value with at least two digits
         */
        fun checkForDoubleDigits(value: Int): String {
            var doubleDigit: String
            // The "00" pattern pads to at least two integer digits and never truncates: 5 gives
            // "05", 12 gives "12" and 123 gives "123", which suits hour, minute or second fields.
            val df = DecimalFormat("00")
            doubleDigit = df.format(value)
            return doubleDigit
        }

        fun getFuelType(context: Context): ArrayList<String> {
            // Index 0 is the "select" prompt, so the real fuel types sit at positions 1 (petrol)
            // and 2 (diesel); a spinner built from this list has to treat position 0 as no choice.
            val listFuelType: ArrayList<String> = ArrayList()
            listFuelType.add(context.getString(R.string.select))
            listFuelType.add(context.getString(R.string.fuel_petrol))
            listFuelType.add(context.getString(R.string.fuel_Diesel))
            return listFuelType
        }

        fun changeLanguage(context: Context?) {
            try {
                // The !! throws if no language has been saved; the catch below absorbs that, so
                // the locale is simply left unchanged on a first run without a stored language.
                val lang = SessionManager.getPermanentPreference("language")
                val mLocale = Locale(lang!!)
                // Sets the JVM-wide default Locale, which affects formatters such as DecimalFormat
                // and String.format. The context's resource configuration is then updated as well,
                // so later getString calls on that context return strings in the new language.
                Locale.setDefault(mLocale)
                val res = context!!.resources
                val conf = res.configuration
                conf.setLocale(mLocale)
                res.updateConfiguration(conf, res.displayMetrics)
            } catch (e: Exception) {
                // Any failure, including a null context, is only logged under the "Language" tag;
                // the method never rethrows, so callers cannot tell whether the switch happened.
                Log.e("Language", e.message.toString())
            }
        }

        fun getLanguages(context: Context): ArrayList<LanguageModel> {
            // The codes "en" and "hi" stored with each label are the values changeLanguage passes
            // to Locale and the ones getCurrentLanguage matches, so a new language needs an entry
            // here and a branch there.
            val languages = ArrayList<LanguageModel>()
            languages.add(
                LanguageModel(
                    context.getString(R.string.lang_english),
                    "en"
                )
            )
            languages.add(
                LanguageModel(
                    context.getString(R.string.lang_hindi),
                    "hi"
                )
            )
            return languages
        }

        fun getCurrentLanguage(context: Context): String {
            // A missing or unrecognized stored code falls through to the English label, so the
            // settings screen shows English even when nothing has been saved.
            return when (SessionManager.getPermanentPreference("language")) {
                "en" -> context.getString(R.string.lang_english)
                "hi" -> context.getString(R.string.lang_hindi)
                else -> {
                    context.getString((R.string.lang_english))
                }
            }
        }

        fun getVehicleIconList(context: Context): ArrayList<VehicleIconModel> {
            // Each entry pairs a string code "1" to "8" with a drawable and a label; these codes
            // must match getVehicleTypeFromCode. ContextCompat.getDrawable may return null, and
            // the model receives that value unchanged.
            val iconList = ArrayList<VehicleIconModel>()
            iconList.add(
                VehicleIconModel(
                    "1",
                    ContextCompat.getDrawable(context, R.drawable.ic_veh_car),
                    context.getString(R.string.car)
                )
            )
            iconList.add(
                VehicleIconModel(
                    "2",
                    ContextCompat.getDrawable(context, R.drawable.ic_veh_bike),
                    context.getString(R.string.bike)
                )
            )
            iconList.add(
                VehicleIconModel(
                    "3",
                    ContextCompat.getDrawable(context, R.drawable.ic_veh_truck),
                    context.getString(R.string.truck)
                )
            )
            iconList.add(
                VehicleIconModel(
                    "4",
                    ContextCompat.getDrawable(context, R.drawable.ic_veh_user),
                    context.getString(R.string.individual)
                )
            )
            iconList.add(
                VehicleIconModel(
                    "5",
                    ContextCompat.getDrawable(context, R.drawable.ic_veh_bus),
                    context.getString(R.string.bus)
                )
            )
            iconList.add(
                VehicleIconModel(
                    "6",
                    ContextCompat.getDrawable(context, R.drawable.ic_veh_auto),
                    context.getString(R.string.auto)
                )
            )
            iconList.add(
                VehicleIconModel(
                    "7",
                    ContextCompat.getDrawable(context, R.drawable.ic_veh_minitruck),
                    context.getString(R.string.mini_truck)
                )
            )
            iconList.add(
                VehicleIconModel(
                    "8",
                    ContextCompat.getDrawable(context, R.drawable.ic_veh_tractor),
                    context.getString(R.string.tractor)
                )
            )
            return iconList
        }

        fun getVehicleTypeFromCode(context: Context, iconCode: String): String {
            // Reverses the codes used in getVehicleIconList; matching is exact on the string, so
            // "01" or " 1" are not recognized and, like any unknown code, they fall back to the
            // car label.
            return when (iconCode) {
                "1" -> {
                    context.getString(R.string.car)
                }
                "2" -> {
                    context.getString(R.string.bike)
                }
                "3" -> {
                    context.getString(R.string.truck)
                }
                "4" -> {
                    context.getString(R.string.individual)
                }
                "5" -> {
                    context.getString(R.string.bus)
                }
                "6" -> {
                    context.getString(R.string.auto)
                }
                "7" -> {
                    context.getString(R.string.mini_truck)
                }
                "8" -> {
                    context.getString(R.string.tractor)
                }
                else -> {
                    context.getString(R.string.car)
                }
            }
        }

        fun getOptionList(context: Context): ArrayList<DetailModel> {
            // Builds sixteen rows, each holding only a localized title, in fixed display order
            // from device name to installation info; any code that relies on a row's position has
            // to change together with this order.
            val optionList = ArrayList<DetailModel>()
            optionList.add(DetailModel(context.getString(R.string.device_name)))
            optionList.add(DetailModel(context.getString(R.string.device_type)))
            optionList.add(DetailModel(context.getString(R.string.imei)))
            optionList.add(DetailModel(context.getString(R.string.expiration)))
            optionList.add(DetailModel(context.getString(R.string.sim)))
            optionList.add(DetailModel(context.getString(R.string.device_icon)))
            optionList.add(DetailModel(context.getString(R.string.status)))
            optionList.add(DetailModel(context.getString(R.string.loc_time)))
            optionList.add(DetailModel(context.getString(R.string.last_update)))
            optionList.add(DetailModel(context.getString(R.string.speed)))
            optionList.add(DetailModel(context.getString(R.string.longitude)))
            optionList.add(DetailModel(context.getString(R.string.latitude)))
            optionList.add(DetailModel(context.getString(R.string.address)))
            optionList.add(DetailModel(context.getString(R.string.driver_info)))
            optionList.add(DetailModel(context.getString(R.string.vehicle_info)))
            optionList.add(DetailModel(context.getString(R.string.installation_info)))
            return optionList
        }


        fun getIconList(context: Context): ArrayList<ZoneIconModel> {
            // Builds the twenty zone icons in a fixed order, each keyed by its ZoneIconType
            // constant. The same constant-to-mipmap pairs appear in getZoneIconFromZoneCode, so
            // adding or changing an icon means editing both places.
            val iconList = ArrayList<ZoneIconModel>()
            iconList.add(ZoneIconModel(ZoneIconType.AIRPORT, ContextCompat.getDrawable(context, R.mipmap.airport)))
            iconList.add(ZoneIconModel(ZoneIconType.ATM, ContextCompat.getDrawable(context, R.mipmap.atm)))
            iconList.add(ZoneIconModel(ZoneIconType.BANK, ContextCompat.getDrawable(context, R.mipmap.bank)))
            iconList.add(
                ZoneIconModel(
                    ZoneIconType.BUS_STATION,
                    ContextCompat.getDrawable(context, R.mipmap.bus_station)
                )
            )
            iconList.add(ZoneIconModel(ZoneIconType.CINEMA, ContextCompat.getDrawable(context, R.mipmap.cinema)))
            iconList.add(ZoneIconModel(ZoneIconType.FITNESS, ContextCompat.getDrawable(context, R.mipmap.fitness)))
            iconList.add(
                ZoneIconModel(
                    ZoneIconType.FUEL_STATION,
                    ContextCompat.getDrawable(context, R.mipmap.fuel_station)
                )
            )
            iconList.add(
                ZoneIconModel(
                    ZoneIconType.GOLF_COURT,
                    ContextCompat.getDrawable(context, R.mipmap.golf_court)
                )
            )
            iconList.add(
                ZoneIconModel(
                    ZoneIconType.GOVERNMENT_OFFICE,
                    ContextCompat.getDrawable(context, R.mipmap.government_office)
                )
            )
            iconList.add(ZoneIconModel(ZoneIconType.HOME, ContextCompat.getDrawable(context, R.mipmap.home)))
            iconList.add(ZoneIconModel(ZoneIconType.HOTEL, ContextCompat.getDrawable(context, R.mipmap.hotel)))
            iconList.add(ZoneIconModel(ZoneIconType.OFFICE, ContextCompat.getDrawable(context, R.mipmap.office)))
            iconList.add(
                ZoneIconModel(
                    ZoneIconType.PHARMACY,
                    ContextCompat.getDrawable(context, R.mipmap.pharmacy)
                )
            )
            iconList.add(
                ZoneIconModel(
                    ZoneIconType.POLICE_STATION,
                    ContextCompat.getDrawable(context, R.mipmap.police_station)
                )
            )
            iconList.add(
                ZoneIconModel(
                    ZoneIconType.RAILWAY_STATION,
                    ContextCompat.getDrawable(context, R.mipmap.railway_station)
                )
            )
            iconList.add(
                ZoneIconModel(
                    ZoneIconType.RESTAURANT,
                    ContextCompat.getDrawable(context, R.mipmap.restaurant)
                )
            )
            iconList.add(ZoneIconModel(ZoneIconType.SCHOOL, ContextCompat.getDrawable(context, R.mipmap.school)))
            iconList.add(ZoneIconModel(ZoneIconType.SPORTS, ContextCompat.getDrawable(context, R.mipmap.sports)))
            iconList.add(
                ZoneIconModel(
                    ZoneIconType.TUITION_COACHING,
                    ContextCompat.getDrawable(context, R.mipmap.tuition_coaching)
                )
            )
            iconList.add(
                ZoneIconModel(
                    ZoneIconType.WORSHIP_PLACE,
                    ContextCompat.getDrawable(context, R.mipmap.worship_place)
                )
            )
            return iconList
        }


        fun getDrawerOptions(context: Context): ArrayList<DrawerModel> {
            // Each drawer entry carries a numeric id 1 to 7 along with its label, so the id stays
            // attached to its label whatever position the entry takes.
            val optionList = ArrayList<DrawerModel>()
            optionList.add(DrawerModel(1, context.getString(R.string.add_device)))
            optionList.add(DrawerModel(2, context.getString(R.string.zones)))
            optionList.add(DrawerModel(3, context.getString(R.string.reports)))
            optionList.add(DrawerModel(4, context.getString(R.string.setting)))
            optionList.add(DrawerModel(5, context.getString(R.string.support)))
            optionList.add(DrawerModel(6, context.getString(R.string.privacy_security)))
            optionList.add(DrawerModel(7, context.getString(R.string.log_out)))
            return optionList
        }

        fun getBitmapFromVectorDrawable(context: Context?, drawableId: Int): Bitmap {
            // Both !! assertions throw a NullPointerException if the context is null or the
            // resource cannot be loaded. The drawable must also report a positive intrinsic width
            // and height, because Bitmap.createBitmap rejects zero or negative sizes.
            val drawable = ContextCompat.getDrawable(context!!, drawableId)
            val bitmap = Bitmap.createBitmap(
                drawable!!.intrinsicWidth,
                drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // The bounds are taken from the canvas, which has the bitmap's size, so the drawable
            // fills the ARGB_8888 bitmap exactly at its intrinsic size with no scaling.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }

        fun bitmapFromVector(context: Context, vectorResId: Int): BitmapDescriptor {
            // Renders the resource at its intrinsic size, as getBitmapFromVectorDrawable does, but
            // wraps the result for use as a Google Maps marker icon. The !! throws if the resource
            // cannot be loaded.
            val vectorDrawable: Drawable = ContextCompat.getDrawable(context, vectorResId)!!
            vectorDrawable.setBounds(
                0,
                0,
                vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight
            )
            val bitmap = Bitmap.createBitmap(
                vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            vectorDrawable.draw(canvas)
            // BitmapDescriptorFactory needs the Maps SDK to be initialized first, so this is
            // normally called once a map is ready.
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }

        fun bitmapFromVector(context: AppCompatActivity, vectorResId: Int): BitmapDescriptor {
            // Has the same body as the Context overload. Because AppCompatActivity is a Context,
            // Kotlin picks this more specific overload whenever an activity is passed, so any
            // change to the rendering must be made in both.
            val vectorDrawable: Drawable = ContextCompat.getDrawable(context, vectorResId)!!
            vectorDrawable.setBounds(
                0,
                0,
                vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight
            )
            val bitmap = Bitmap.createBitmap(
                vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            vectorDrawable.draw(canvas)
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }

        fun isGPSTurnedON(context: Context?): Boolean {
            // With a null context the safe call yields null, and casting null to the non-null
            // LocationManager type throws; a null context therefore raises an exception rather
            // than returning false.
            val manager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Only the GPS provider is checked, so a device that has network location enabled but
            // GPS off still returns false.
            return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }

        fun getAlertIconFromAlertCode(iconCode: String): Int {
            // Matches the alert code string exactly and with case, and returns a list icon
            // resource; getAlertDetailIconFromAlertCode covers the same 29 codes in the same order
            // and must be extended together with this method.
            return when (iconCode) {
                "Accident" -> {
                    R.drawable.alert_accident
                }
                "LowBattery_ShowPer" -> {
                    R.drawable.alert_battery_down
                }
                "Parked" -> {
                    R.drawable.alert_parked
                }
                "HarshBraking" -> {
                    R.drawable.alert_harsh_braking
                }
                "BackupBattery" -> {
                    R.drawable.alert_battery_on
                }
                "FCutDelay" -> {
                    R.drawable.alert_fuel_restore_off
                }
                "FuelLevelChange" -> {
                    R.drawable.alert_fuel_level
                }
                "LeftParking" -> {
                    R.drawable.alert_parking_left
                }
                "SOS" -> {
                    R.drawable.alert_sos
                }
                "Tow" -> {
                    R.drawable.alert_tow
                }
                "ACOn" -> {
                    R.drawable.alert_ac_on
                }
                "ACCOF" -> {
                    // "ACCOF" and "ACCOn" map to ignition icons, while "ACOn" and "ACOFF" map to
                    // air-conditioning icons; the codes differ by a single letter, so take care
                    // when adding or renaming entries.
                    R.drawable.alert_ignition_off
                }
                "ACCOn" -> {
                    R.drawable.alert_ignition_on
                }
                "ACOFF" -> {
                    R.drawable.alert_ac_off
                }
                "SuddenAccel" -> {
                    R.drawable.alert_sudden_acceleration
                }
                "FallDetection" -> {
                    R.drawable.alert_fall_detection
                }
                "SharpTurn" -> {
                    R.drawable.alert_sharp_turns
                }
                "FCutRestore" -> {
                    R.drawable.alert_fuel_restore_on
                }
                "Anti_Theft" -> {
                    R.drawable.alert_anti_theft_on
                }
                "PowerCut" -> {
                    R.drawable.alert_power_cut
                }
                "IllegalIgnition" -> {
                    R.drawable.alert_illegal_ignition
                }
                "FCutSuccessAlready" -> {
                    // "FCutDelay", "FCutSuccessAlready" and "FCutSuccess" all share the
                    // fuel-restore-off icon, so these three alerts look the same in the list.
                    R.drawable.alert_fuel_restore_off
                }
                "SuddenDeAccel" -> {
                    // "SuddenDeAccel" reuses the sudden-acceleration icon, so it cannot be told
                    // apart from "SuddenAccel" by icon alone.
                    R.drawable.alert_sudden_acceleration
                }
                "SpeedLimitChanged" -> {
                    R.drawable.alert_speed_limit
                }
                "ShutDwnDueToLowBatry" -> {
                    R.drawable.alert_shutdown
                }
                "FCutSuccess" -> {
                    R.drawable.alert_fuel_restore_off
                }
                "Vibration" -> {
                    R.drawable.alert_vibration
                }
                "Temperature" -> {
                    R.drawable.alert_temperature
                }
                "IllegalOpenDoor" -> {
                    R.drawable.alert_illegal_door
                }
                else -> {
                    // Any code not listed above, including one that differs only in letter case,
                    // gets the speed icon, so this method never fails on unknown input.
                    R.drawable.alert_speed
                }
            }
        }

        fun getAlertDetailIconFromAlertCode(iconCode: String): Int {
            // Mirrors getAlertIconFromAlertCode key for key but returns the larger detail-screen
            // resources, with the same shared icons for the fuel-cut and sudden-acceleration
            // codes.
            return when (iconCode) {
                "Accident" -> {
                    R.drawable.alert_detail_accident
                }
                "LowBattery_ShowPer" -> {
                    R.drawable.alert_detail_battery_down
                }
                "Parked" -> {
                    R.drawable.alert_detail_parked
                }
                "HarshBraking" -> {
                    R.drawable.alert_detail_harsh_braking
                }
                "BackupBattery" -> {
                    R.drawable.alert_detail_battery_on
                }
                "FCutDelay" -> {
                    R.drawable.alert_detail_fuel_restore_off
                }
                "FuelLevelChange" -> {
                    R.drawable.alert_detail_fuel_level
                }
                "LeftParking" -> {
                    R.drawable.alert_detail_parking_left
                }
                "SOS" -> {
                    R.drawable.alert_detail_sos
                }
                "Tow" -> {
                    R.drawable.alert_detail_tow
                }
                "ACOn" -> {
                    R.drawable.alert_detail_ac_on
                }
                "ACCOF" -> {
                    R.drawable.alert_detail_ignition_off
                }
                "ACCOn" -> {
                    R.drawable.alert_detail_ignition_on
                }
                "ACOFF" -> {
                    R.drawable.alert_detail_ac_off
                }
                "SuddenAccel" -> {
                    R.drawable.alert_detail_sudden_acceleration
                }
                "FallDetection" -> {
                    R.drawable.alert_detail_fall_detection
                }
                "SharpTurn" -> {
                    R.drawable.alert_detail_sharp_turn
                }
                "FCutRestore" -> {
                    R.drawable.alert_detail_fuel_restore_on
                }
                "Anti_Theft" -> {
                    R.drawable.alert_detail_antitheft_on
                }
                "PowerCut" -> {
                    R.drawable.alert_detail_power_cut
                }
                "IllegalIgnition" -> {
                    R.drawable.alert_detail_illegal_ignition
                }
                "FCutSuccessAlready" -> {
                    R.drawable.alert_detail_fuel_restore_off
                }
                "SuddenDeAccel" -> {
                    R.drawable.alert_detail_sudden_acceleration
                }
                "SpeedLimitChanged" -> {
                    R.drawable.alert_detail_speed_limit
                }
                "ShutDwnDueToLowBatry" -> {
                    R.drawable.alert_detail_shutdown
                }
                "FCutSuccess" -> {
                    R.drawable.alert_detail_fuel_restore_off
                }
                "Vibration" -> {
                    R.drawable.alert_detail_vibration
                }
                "Temperature" -> {
                    R.drawable.alert_detail_temperature
                }
                "IllegalOpenDoor" -> {
                    R.drawable.alert_detail_illegal_door
                }
                else -> {
                    // As in the list-icon lookup, every unmatched code falls back to the speed
                    // icon.
                    R.drawable.alert_detail_speed
                }
            }
        }

        fun convertKmToMiles(strKiloMeters: String): String {
            // A string that cannot be parsed as a Float makes the catch return "N/A", so the
            // result is always displayable text.
            return try {
                val dblKiloMeters: Float = strKiloMeters.toFloat()
                // Divides by 1.609 km per mile; for example, "10" gives about 6.215 miles.
                val cnvdValue = dblKiloMeters / 1.609f
                // Math.rint rounds to the nearest whole number, with exact halves going to the
                // even neighbour, and the Float is kept, so "10" ends as "6.0", not "6".
                val rintValue = Math.rint(cnvdValue.toDouble()).toFloat()
                rintValue.toString()
            }catch (ex: java.lang.Exception){
                "N/A"
            }
        }

        fun convertMilesToKm(strMiles: String): String {
            // Multiplies by 1.609 and rounds with Math.rint, so "10" gives "16.0". Unlike
            // convertKmToMiles there is no try, so a non-numeric string throws
            // NumberFormatException to the caller.
            val rintValue = Math.rint(strMiles.toDouble() * 1.609f)
            return rintValue.toString()
        }

        fun getZoneIconFromZoneCode(zoneIconCode: Int): Int {
            // Maps a ZoneIconType Int back to the same mipmap that getIconList uses for that type,
            // so a stored zone code can be turned into a marker or list icon.
            return when (zoneIconCode) {
                ZoneIconType.AIRPORT -> {
                    R.mipmap.airport
                }
                ZoneIconType.ATM -> {
                    R.mipmap.atm
                }
                ZoneIconType.BANK -> {
                    R.mipmap.bank
                }
                ZoneIconType.BUS_STATION -> {
                    R.mipmap.bus_station
                }
                ZoneIconType.CINEMA -> {
                    R.mipmap.cinema
                }
                ZoneIconType.FITNESS -> {
                    R.mipmap.fitness
                }
                ZoneIconType.FUEL_STATION -> {
                    R.mipmap.fuel_station
                }
                ZoneIconType.GOLF_COURT -> {
                    R.mipmap.golf_court
                }
                ZoneIconType.GOVERNMENT_OFFICE -> {
                    R.mipmap.government_office
                }
                ZoneIconType.HOME -> {
                    R.mipmap.home
                }
                ZoneIconType.HOTEL -> {
                    R.mipmap.hotel
                }
                ZoneIconType.OFFICE -> {
                    R.mipmap.office
                }
                ZoneIconType.PHARMACY -> {
                    R.mipmap.pharmacy
                }
                ZoneIconType.POLICE_STATION -> {
                    R.mipmap.police_station
                }
                ZoneIconType.RAILWAY_STATION -> {
                    R.mipmap.railway_station
                }
                ZoneIconType.RESTAURANT -> {
                    R.mipmap.restaurant
                }
                ZoneIconType.SCHOOL -> {
                    R.mipmap.school
                }
                ZoneIconType.SPORTS -> {
                    R.mipmap.sports
                }
                ZoneIconType.TUITION_COACHING -> {
                    R.mipmap.tuition_coaching
                }
                ZoneIconType.WORSHIP_PLACE -> {
                    R.mipmap.worship_place
                }
                else -> {
                    // Any code that is not a known ZoneIconType constant shows the airport icon,
                    // the same as AIRPORT itself.
                    R.mipmap.airport
                }
            }
        }

    }
}
