/*
 * Converts any object into an instance of a requested class through one shared Dozer mapper, which
 * loads its field mappings from the ACVDozer.xml resource on the classpath.
 */
package org.pridero.dao.dozer;

import com.google.common.collect.Lists;

import org.dozer.DozerBeanMapper;
import org.dozer.Mapper;

public class AcvMapper {
	
	private static AcvMapper acvMapper = new AcvMapper();
	
	private DozerBeanMapper	mapper = new DozerBeanMapper(Lists.newArrayList("org/pridero/dao/dozer/ACVDozer.xml"));
	
	private Mapper getMapper() {
		return mapper;
	}
	
	public static <T> T acvMap(Object source,Class<T> destinationClass) {
		return acvMapper.getMapper().map(source, destinationClass);
	}

}
