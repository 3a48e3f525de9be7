/*
 * Shows a searchable list of countries read from a bundled JSON asset and returns the chosen
 * country's code to the activity that opened it. onCreate inflates the layout, builds the list and
 * adapter through initData, then wires the back arrow and the search box through initListener. The
 * text watcher uses the lateinit adapter, which setCountryList assigns during onCreate, before any
 * typing can reach it. Each text change passes the whole query text to the adapter's filter.
 * Tapping a row ends in onClick, which returns the result and closes the screen.
 */
package com.pb.pulsegps.screens.auth

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.recyclerview.widget.LinearLayoutManager

import com.pb.pulsegps.adapter.CountryListAdapter
import com.pb.pulsegps.callbacks.CountyListClickListener
import com.pb.pulsegps.databinding.ActivitySelectCountryBinding
import com.pb.pulsegps.models.Country

import com.pb.pulsegps.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

import java.nio.charset.Charset

import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint(BaseActivity::class)
class SelectCountryActivity : Hilt_SelectCountryActivity(), CountyListClickListener {

    private lateinit var binding : ActivitySelectCountryBinding
    private lateinit var adapter: CountryListAdapter
    /**
     * Filled once by setCountryList and then handed to the adapter, which filters over it.
     */
    private val countryList = ArrayList<Country>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectCountryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initData()
        initListener()
    }

    override fun initData() {
        setCountryList()
    }

    override fun initListener() {
        binding.imgArrow.setOnClickListener { finish() }
        binding.edtSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                adapter.filter.filter(s.toString())
            }

            override fun afterTextChanged(s: Editable) {
            }

        })
    }

    private fun setCountryList(){

        // The whole asset is read into one buffer and decoded as UTF-8. If the read fails, the
        // text is empty, JSONArray then throws, and the catch below leaves the list empty.
        val jsonText = try {
            val inputStream = assets.open("country_data.json")
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            String(buffer, Charset.forName("UTF-8"))
        }catch (e: Exception){
            ""
        }

        // A missing key throws out of the loop, so earlier countries are kept and later ones are
        // dropped. For example, if the third object lacks "isd", only the first two countries are
        // listed.
        try {
            val jsonArr = JSONArray(jsonText)
            for(i in 0 until jsonArr.length()){
                val obj : JSONObject = jsonArr.getJSONObject(i)
                val country = Country()
                country.country = obj.getString("country")
                country.countryCode = obj.getString("country_code")
                country.exitCode = obj.getString("exit_code")
                country.trunkPrefix = obj.getString("trunk_prefix")
                country.isd = obj.getString("isd")
                countryList.add(country)
            }
        }catch (e: Exception){

        }

        // The adapter is set up even when parsing added nothing, so the screen shows an empty list
        // rather than failing.
        binding.recyclerCountry.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = CountryListAdapter(countryList, this)
        binding.recyclerCountry.adapter = adapter
    }

    override fun onClick(country: Country) {
        // Only the country code is returned; the caller reads it from the "selectedCountryCode"
        // extra.
        setResult(RESULT_OK, Intent().putExtra("selectedCountryCode", country.countryCode))
        finish()
    }
}
